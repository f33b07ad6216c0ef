/*
 * The token that the package constructor of NodeRealizerConfigs takes, so that only this package
 * makes the registry.
 */
package app.router;

class ConfigsAccess {
}

/*
 * The part of a realizer configuration that supplies the realizer's port candidates.
 */
package app.router;

public interface PortCandidateProvider {
}

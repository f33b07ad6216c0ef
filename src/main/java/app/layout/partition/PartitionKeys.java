/*
 * The key of the provider that gives each node its partition.
 */
package app.layout.partition;

public class PartitionKeys {
	public static final Object NODE_DPKEY = "app.layout.partition.PartitionKeys.NODE_DPKEY";
}

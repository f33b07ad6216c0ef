/*
 * The keys of the port-key providers at the source and target end of each edge.
 */
package app.layout;

public class EdgePortKeys {
	public static final Object SOURCE_DPKEY = "app.layout.EdgePortKeys.SOURCE_DPKEY";
	public static final Object TARGET_DPKEY = "app.layout.EdgePortKeys.TARGET_DPKEY";
}

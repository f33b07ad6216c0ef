/*
 * Brings the layers up to date after same-layer candidates were placed in them.
 */
package layout.sameLayer;

interface LayerPostProcessor {
	void prepareLayers(Layers layers);

	void updateLayers(Layers layers);

	void completeLayers(Layers layers);
}

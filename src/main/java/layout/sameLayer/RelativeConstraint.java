/*
 * A layer constraint towards another node's key; its type says how the two layers relate.
 */
package layout.sameLayer;

class RelativeConstraint implements LayerConstraint {
	private final Object other;
	private final int type;

	RelativeConstraint(Object other, int type) {
		this.other = other;
		this.type = type;
	}

	Object getOther() {
		return other;
	}

	int getType() {
		return type;
	}
}

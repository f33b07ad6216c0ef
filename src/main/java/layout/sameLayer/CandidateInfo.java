/*
 * What the layer and sequence constraints say about one candidate: whether it is constrained,
 * the keys of its type-0 partners and the keys of its sequence predecessors and successors.
 * Each list stays null while it is empty.
 */
package layout.sameLayer;

import app.graph.ItemCursor;
import app.graph.ItemList;

class CandidateInfo {
	private boolean constrained;
	private ItemList partners;
	private ItemList predecessors;
	private ItemList successors;

	CandidateInfo(Object key) {
	}

	static void setConstrained(CandidateInfo info, boolean constrained) {
		info.constrained = constrained;
	}

	static boolean isConstrained(CandidateInfo info) {
		return info.constrained;
	}

	static ItemList getPartnerKeys(CandidateInfo info) {
		return info.partners;
	}

	void addPartner(Object key) {
		partners = added(partners, key);
	}

	ItemList getPartners() {
		return partners;
	}

	void addSequenceNeighbour(Object key, boolean predecessor) {
		if (predecessor) {
			predecessors = added(predecessors, key);
		} else {
			successors = added(successors, key);
		}
	}

	boolean isPredecessor(Object key) {
		return contains(predecessors, key);
	}

	boolean isSuccessor(Object key) {
		return contains(successors, key);
	}

	ItemList getPredecessors() {
		return predecessors;
	}

	ItemList getSuccessors() {
		return successors;
	}

	// the keys with the key added, a new list when there were none
	private static ItemList added(ItemList keys, Object key) {
		ItemList list = keys == null ? new ItemList() : keys;
		list.add(key);
		return list;
	}

	private static boolean contains(ItemList keys, Object key) {
		if (keys != null) {
			for (ItemCursor it = keys.cursor(); it.ok(); it.next()) {
				if (it.current().equals(key)) {
					return true;
				}
			}
		}
		return false;
	}
}

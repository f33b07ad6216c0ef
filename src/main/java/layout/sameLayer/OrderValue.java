/*
 * The order given to a node; values compare by their number.
 */
package layout.sameLayer;

class OrderValue implements Comparable {
	private final int value;

	OrderValue(int value) {
		this.value = value;
	}

	// from Comparable
	public int compareTo(Object other) {
		int otherValue = ((OrderValue) other).value;
		return value < otherValue ? -1 : (value == otherValue ? 0 : 1);
	}
}

/*
 * One value of a SortedTree with its neighbours in order; null at either end.
 */
package app.util;

public class TreeNode {
	private final Object value;
	TreeNode prev;
	TreeNode next;

	TreeNode( Object value ) {
		this.value = value;
	}

	public Object value() {
		return value;
	}

	public TreeNode next() {
		return next;
	}

	public TreeNode prev() {
		return prev;
	}
}

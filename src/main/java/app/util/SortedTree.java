/*
 * A sorted, doubly linked sequence of Comparable values.
 */
package app.util;

public class SortedTree {
	private TreeNode first;

	/** Places the value after every value that is not greater than it. */
	public TreeNode insert( Object value ) {
		final TreeNode before = find( value );
		if( before != null ) {
			return insertAfter( before, value );
		}
		final TreeNode node = new TreeNode( value );
		node.next = first;
		if( first != null ) {
			first.prev = node;
		}
		first = node;
		return node;
	}

	/** @return the last node whose value is not greater than the key, or null */
	public TreeNode find( Object key ) {
		TreeNode found = null;
		for( TreeNode n = first; n != null && ((Comparable) n.value()).compareTo( key ) <= 0; n = n.next ) {
			found = n;
		}
		return found;
	}

	/** Places the value right after the node, without comparing. */
	public TreeNode insertAfter( TreeNode node, Object value ) {
		final TreeNode added = new TreeNode( value );
		added.prev = node;
		added.next = node.next;
		if( node.next != null ) {
			node.next.prev = added;
		}
		node.next = added;
		return added;
	}

	/** Splices out the run from first to last, linking first's predecessor to last's successor. */
	public void link( TreeNode runFirst, TreeNode runLast ) {
		if( runFirst.prev != null ) {
			runFirst.prev.next = runLast.next;
		} else {
			first = runLast.next;
		}
		if( runLast.next != null ) {
			runLast.next.prev = runFirst.prev;
		}
	}
}

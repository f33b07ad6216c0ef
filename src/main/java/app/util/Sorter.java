/*
 * Sorts lists.
 */
package app.util;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Sorter {
	/** Sorts the list by the comparator, or by natural order when it is null. */
	public static void sort( List list, Comparator comparator ) {
		Collections.sort( list, comparator );
	}
}

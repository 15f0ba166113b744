// Stands in for a library model entry ordered by an int field (SortComparator key 13).
package ordering;

public class SortOrdered {
    public int order;
}

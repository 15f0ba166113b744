// Stands in for a library record ordered by an int field (SortComparator key 14).
package records;

public class SortableRecord {
    public int order;
}

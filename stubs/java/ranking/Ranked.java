// Stands in for a library model entry ordered by its rank (SortComparator key 3).
package ranking;

public class Ranked {
    public int rank;
}

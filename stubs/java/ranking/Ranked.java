// Stands in for a library model entry ordered by its rank (SortComparator key 3).
package ranking;

public class Ranked {
    public final int rank;

    public Ranked(int rank) {
        this.rank = rank;
    }
}

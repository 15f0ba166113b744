// Stands in for androidx.recyclerview.widget.DiffUtil: works out the updates that turn an old list
// into a new one (the longest common subsequence of same items; no moves) and hands them to an
// adapter.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

public class DiffUtil {
    private DiffUtil() {
    }

    public static DiffResult calculateDiff(Callback cb) {
        final int oldSize = cb.getOldListSize();
        final int newSize = cb.getNewListSize();
        // lcs[i][j]: length of the longest common subsequence of old[i..] and new[j..].
        final int[][] lcs = new int[oldSize + 1][newSize + 1];
        for (int i = oldSize - 1; i >= 0; i--) {
            for (int j = newSize - 1; j >= 0; j--) {
                lcs[i][j] = cb.areItemsTheSame(i, j)
                        ? lcs[i + 1][j + 1] + 1
                        : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
            }
        }
        final List<int[]> matches = new ArrayList<>();
        int i = 0;
        int j = 0;
        while (i < oldSize && j < newSize) {
            if (cb.areItemsTheSame(i, j) && lcs[i][j] == lcs[i + 1][j + 1] + 1) {
                // Contents are compared now, while the old list is still as it was.
                matches.add(new int[] {i, j, cb.areContentsTheSame(i, j) ? 0 : 1});
                i++;
                j++;
            } else if (lcs[i + 1][j] >= lcs[i][j + 1]) {
                i++;
            } else {
                j++;
            }
        }
        return new DiffResult(cb, matches, oldSize, newSize);
    }

    /** Says how two lists compare, item by item. */
    public abstract static class Callback {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            return null;
        }
    }

    /** The matched items of two lists (old position, new position, changed), from which the updates follow. */
    public static class DiffResult {
        private final Callback cb;
        private final List<int[]> matches;
        private final int oldSize;
        private final int newSize;

        DiffResult(Callback cb, List<int[]> matches, int oldSize, int newSize) {
            this.cb = cb;
            this.matches = matches;
            this.oldSize = oldSize;
            this.newSize = newSize;
        }

        /**
         * Sends the removals, insertions and changes to the adapter, from the end of the list
         * backwards, so that each position is still an old-list position when it is sent.
         */
        public void dispatchUpdatesTo(RecyclerView.Adapter adapter) {
            for (int k = matches.size(); k >= 0; k--) {
                final int[] cur = k == matches.size() ? new int[] {oldSize, newSize} : matches.get(k);
                final int[] prev = k == 0 ? new int[] {-1, -1} : matches.get(k - 1);
                final int removed = cur[0] - prev[0] - 1;
                final int inserted = cur[1] - prev[1] - 1;
                if (removed > 0) {
                    adapter.notifyItemRangeRemoved(prev[0] + 1, removed);
                }
                if (inserted > 0) {
                    adapter.notifyItemRangeInserted(prev[0] + 1, inserted);
                }
                if (k > 0 && prev[2] == 1) {
                    // Sends one notification per changed item, whereas DiffUtil batches adjacent
                    // changes with the same payload into one range.
                    adapter.notifyItemRangeChanged(prev[0], 1, cb.getChangePayload(prev[0], prev[1]));
                }
            }
        }
    }
}

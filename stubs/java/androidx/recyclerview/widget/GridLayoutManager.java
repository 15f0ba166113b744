// Stands in for androidx.recyclerview.widget.GridLayoutManager: lays a RecyclerView's items out in
// a fixed number of columns.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        // Keeps only the column count, with no span-size lookup, unlike the real manager, where
        // one item may span several columns.
        this.spanCount = spanCount;
    }

    @Override
    int columns() {
        return spanCount;
    }
}

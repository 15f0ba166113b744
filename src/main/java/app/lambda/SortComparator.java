/*
 * One Comparator class serves many sort orders: the sortKey given at construction picks a branch
 * in compare(), and that branch casts both arguments to the type it expects. Most branches sort
 * ascending on one numeric or comparable field. Others order views by elevation with the highest
 * first or by top edge, byte arrays by length, numeric strings by parsed value, and gap worker
 * tasks and queued runnables by several rules. A key outside 0 to 18 uses the last branch.
 * Arguments of the wrong type make the cast throw ClassCastException.
 */
package app.lambda;

import seltenia.OrderedItem;

import ordering.SortOrdered;
import ranking.Ranked;
import records.SortableRecord;
import viewcompat.ViewCompat;

import androidx.recyclerview.widget.GapWorkerTask;
import androidx.recyclerview.widget.n;

import com.android.volley.RequestTask;
import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBufferEntry;
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose;
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature;
import com.usercentrics.sdk.services.tcf.interfaces.TCFStack;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {
    // Selects which ordering compare() applies
    public final int sortKey;

    @Override
    public final int compare(Object first, Object second) {
        switch (this.sortKey) {
            case 0:
                ConsentsBufferEntry one = (ConsentsBufferEntry) first;
                ConsentsBufferEntry two = (ConsentsBufferEntry) second;
                // Ascending by the long key; boxed longs are never null here.
                return ComparisonsKt.compareValues(Long.valueOf(one.a), Long.valueOf(two.a));
            case 1:
                OrderedItem item1 = (OrderedItem) first;
                OrderedItem item2 = (OrderedItem) second;
                // Kotlin's compareValues places a null order before any non-null one and otherwise
                // uses natural order.
                return ComparisonsKt.compareValues(item1.order, item2.order);
            case 2:
                // Natural ordering of the elements themselves.
                return ((Comparable) first).compareTo((Comparable) second);
            case 3:
                Ranked r1 = (Ranked) first;
                Ranked r2 = (Ranked) second;
                return ComparisonsKt.compareValues(r1.rank, r2.rank);
            case 4:
                String str1 = (String) first;
                String str2 = (String) second;
                return str1.compareTo(str2);
            case 5:
                n hold1 = (n) first;
                n hold2 = (n) second;
                // Ascending by plain subtraction; for example, 3 and 7 give -4, so 3 sorts first.
                return hold1.a - hold2.a;
            case 6:
                GapWorkerTask info1 = (GapWorkerTask) first;
                GapWorkerTask info2 = (GapWorkerTask) second;
                // Entries without a view go last
                boolean f1 = info1.d == null;
                boolean f2 = info2.d == null;
                if (f1 != f2) {
                    return f1 ? 1 : -1;
                }
                // With the same a flag, the larger b sorts first because the result is b2 - b1;
                // ties fall back to the smaller c first. For example, b values 5 and 3 give -2, so
                // the first task comes ahead.
                if (info1.a == info2.a) {
                    int b1 = info1.b;
                    int b2 = info2.b;
                    int cmpB = b2 - b1;
                    if (cmpB != 0) {
                        return cmpB;
                    }
                    int c1 = info1.c;
                    int c2 = info2.c;
                    return c1 - c2;
                }
                boolean a1 = info1.a;
                // When the a flags differ, the task whose a is true sorts first.
                return a1 ? -1 : 1;
            case 7:
                Runnable r1x = (Runnable) first;
                Runnable r2x = (Runnable) second;
                // Two request tasks use their own compareTo.
                if ((r1x instanceof RequestTask) && (r2x instanceof RequestTask)) {
                    RequestTask t1 = (RequestTask) r1x;
                    RequestTask t2 = (RequestTask) r2x;
                    return t1.compareTo(t2);
                }
                // Request tasks sort after plain runnables
                if (r2x instanceof RequestTask) {
                    return -1;
                }
                if (r1x instanceof RequestTask) {
                    return 1;
                }
                // Two plain runnables tie, so the comparator keeps no order between them.
                return 0;
            case 8:
                byte[] b1x = (byte[]) first;
                byte[] b2x = (byte[]) second;
                // Shorter arrays sort first; two arrays of equal length tie.
                return b1x.length - b2x.length;
            case 9:
                TCFPurpose p1 = (TCFPurpose) first;
                TCFPurpose p2 = (TCFPurpose) second;
                return ComparisonsKt.compareValues(Integer.valueOf(p1.c), Integer.valueOf(p2.c));
            case 10:
                TCFSpecialFeature f1x = (TCFSpecialFeature) first;
                TCFSpecialFeature f2x = (TCFSpecialFeature) second;
                return ComparisonsKt.compareValues(Integer.valueOf(f1x.c), Integer.valueOf(f2x.c));
            case 11:
                TCFStack s1 = (TCFStack) first;
                TCFStack s2 = (TCFStack) second;
                return ComparisonsKt.compareValues(s1.b, s2.b);
            case 12:
                String num1 = (String) first;
                String num2 = (String) second;
                // Numeric order, so "9" comes before "10", which plain string order would reverse.
                // A non-numeric string throws NumberFormatException.
                return ComparisonsKt.compareValues(Integer.parseInt(num1), Integer.parseInt(num2));
            case 13:
                SortOrdered o1 = (SortOrdered) first;
                SortOrdered o2 = (SortOrdered) second;
                int ord1 = o1.order;
                return ord1 - o2.order;
            case 14:
                SortableRecord s1x = (SortableRecord) first;
                SortableRecord s2x = (SortableRecord) second;
                int ord2 = s1x.order;
                return ord2 - s2x.order;
            case 15:
                OrderedItem item1x = (OrderedItem) first;
                OrderedItem item2x = (OrderedItem) second;
                // This branch orders exactly as sortKey 1 does.
                return ComparisonsKt.compareValues(item1x.order, item2x.order);
            case 16:
                OrderedItem item1y = (OrderedItem) first;
                OrderedItem item2y = (OrderedItem) second;
                return ComparisonsKt.compareValues(item1y.order, item2y.order);
            case 17:
                OrderedItem item1z = (OrderedItem) first;
                OrderedItem item2z = (OrderedItem) second;
                return ComparisonsKt.compareValues(item1z.order, item2z.order);
            case 18:
                android.view.View v1 = (android.view.View) first;
                android.view.View v2 = (android.view.View) second;
                float z1 = ViewCompat.getZ(v1);
                float z2 = ViewCompat.getZ(v2);
                // Higher elevation sorts first; for example, a z of 4 comes before a z of 1. Equal
                // z values tie.
                if (z1 > z2) {
                    return -1;
                }
                if (z1 < z2) {
                    return 1;
                }
                return 0;
            default:
                android.view.View v1x = (android.view.View) first;
                android.view.View v2x = (android.view.View) second;
                int top1 = v1x.getTop();
                int top2 = v2x.getTop();
                // Ascending by top edge, so views higher on screen come first.
                return top1 - top2;
        }
    }

    /**
     * Only stores the key; it is not validated, so any out-of-range value uses the top-edge
     * ordering.
     */
    public SortComparator(int sortKey) {
        this.sortKey = sortKey;
    }
}

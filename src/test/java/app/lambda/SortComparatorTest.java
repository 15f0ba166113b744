/*
 * Builds three unsorted lists of TCF purposes, special features and stacks from the same values
 * 10, 2 and 7. Each list is sorted with the SortComparator kind for its type through Kotlin's
 * sortedWith. Each result is mapped back to the field the test set and must come out as 2, 7, 10.
 */
package app.lambda;

import static org.junit.Assert.assertEquals;

import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose;
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature;
import com.usercentrics.sdk.services.tcf.interfaces.TCFStack;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.junit.Test;

/** The orders the consent lists are sorted in: TCF purposes (9), special features (10) and stacks (11) by id. */
public class SortComparatorTest {

    @Test
    public void tcfEntriesSortById() {
        List<Object> purposes = new ArrayList<>();
        List<Object> features = new ArrayList<>();
        List<Object> stacks = new ArrayList<>();
        // The order 10, 2, 7 is neither ascending nor descending, so a comparator that kept or
        // reversed the input order would fail.
        for (int id : new int[] { 10, 2, 7 }) {
            TCFPurpose purpose = new TCFPurpose();
            purpose.c = id;
            purposes.add(purpose);
            TCFSpecialFeature feature = new TCFSpecialFeature();
            feature.c = id;
            features.add(feature);
            TCFStack stack = new TCFStack();
            // Stacks hold the value in a different field than purposes and features, so the stack
            // check below maps that field.
            stack.b = id;
            stacks.add(stack);
        }

        // Numeric order: if the values were compared as strings, 10 would sort before 2 and 7.
        List<Integer> order = List.of(2, 7, 10);
        assertEquals(order, CollectionsKt.sortedWith(purposes, new SortComparator(9)).stream().map(p -> ((TCFPurpose) p).c).toList());
        assertEquals(order, CollectionsKt.sortedWith(features, new SortComparator(10)).stream().map(f -> ((TCFSpecialFeature) f).c).toList());
        assertEquals(order, CollectionsKt.sortedWith(stacks, new SortComparator(11)).stream().map(s -> ((TCFStack) s).b).toList());
    }
}

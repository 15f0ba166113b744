/*
 * Turns consent data into list rows. Categories become groups of their services with a checked
 * state, and TCF purposes and special features become sorted props carrying their consent flags.
 * All three methods are static and keep no state between calls.
 */
package app.consent2;

import app.lambda.SortComparator;

import com.usercentrics.sdk.services.tcf.interfaces.TCFData;
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose;
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature;
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import seltenia.ServiceItem;

import mapping.PurposeProps;
import mapping.SpecialFeatureProps;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentListMapper {
    /**
     * Works in three passes. It keeps categories whose flag e is false, attaches to each the
     * services whose categorySlug equals its a, and then drops groups with no service. Input order
     * is kept throughout.
     */
    public static ArrayList buildCategoryGroups(List categories, List services) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(services, "services");
        ArrayList visibleCategories = new ArrayList();
        for (Object element : categories) {
            UsercentricsCategory candidate = (UsercentricsCategory) element;
            if (!candidate.e) {
                visibleCategories.add(element);
            }
        }
        ArrayList targetList = new ArrayList(CollectionsKt.collectionSizeOrDefault(visibleCategories, 10));
        for (Object item : visibleCategories) {
            UsercentricsCategory category = (UsercentricsCategory) item;

            ArrayList categoryServices = new ArrayList();
            // A service joins every kept category whose a matches its slug, so two categories
            // sharing a slug both list it.
            for (Object element : services) {
                ServiceItem service = (ServiceItem) element;
                if (service.categorySlug.equals(category.a)) {
                    categoryServices.add(element);
                }
            }
            // Touches only the holder class and has no effect on the result.
            ConsentMapperHolder.Companion.getClass();
            // An essential category is always checked, any other one as soon as one of its services has consent
            boolean checked = category.d;
            if (!checked) {
                Iterator iterator = categoryServices.iterator();
                while (iterator.hasNext()) {
                    if (((ServiceItem) iterator.next()).consent.status) {
                        checked = true;
                        break;
                    }
                }
            }
            // For example, a category with d false whose services have consent false and then true
            // becomes checked at the second service, and the scan stops there.
            targetList.add(new CategoryProps(category, checked, categoryServices));
        }
        ArrayList nonEmptyGroups = new ArrayList();
        for (Object element : targetList) {
            CategoryProps props = (CategoryProps) element;
            if (!props.services.isEmpty()) {
                nonEmptyGroups.add(element);
            }
        }
        return nonEmptyGroups;
    }

    public static List mapTcfPurposes(TCFData tcfData) {
        Intrinsics.checkNotNullParameter(tcfData, "tcfData");
        List arrayList = new ArrayList();
        // Purposes are ordered by SortComparator(9). A null e counts as false and a null g counts
        // as true.
        List sortedPurposes = CollectionsKt.sortedWith(tcfData.b, new SortComparator(9));
        for (Object element : sortedPurposes) {
            TCFPurpose purpose = (TCFPurpose) element;
            arrayList.add(new PurposeProps(purpose.e != null ? purpose.e.booleanValue() : false, purpose.g != null ? purpose.g.booleanValue() : true, purpose));
        }
        // toList hands back a separate list, so the working list is not shared with the caller.
        return CollectionsKt.toList(arrayList);
    }

    public static List mapTcfSpecialFeatures(TCFData tcfData) {
        Intrinsics.checkNotNullParameter(tcfData, "tcfData");
        List arrayList = new ArrayList();
        // Follows the same shape as the purpose mapping, but uses SortComparator(10) and only the
        // e flag, with null read as false.
        List sortedFeatures = CollectionsKt.sortedWith(tcfData.c, new SortComparator(10));
        for (Object element : sortedFeatures) {
            TCFSpecialFeature feature = (TCFSpecialFeature) element;
            arrayList.add(new SpecialFeatureProps(feature.e != null ? feature.e.booleanValue() : false, feature));
        }
        return CollectionsKt.toList(arrayList);
    }
}

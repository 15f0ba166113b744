/*
 * Feeds hand-built categories, services and TCF data to ConsentListMapper's static mappers and
 * checks the results. One test covers category grouping: hidden and empty categories are dropped,
 * list order is kept, and the checked flag is set. The other covers TCF purposes and special
 * features: they are sorted by id, and unset consent and legitimate interest get defaults.
 */
package app.consent2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.usercentrics.sdk.services.tcf.interfaces.TCFData;
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose;
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature;
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory;

import mapping.PurposeProps;
import mapping.SpecialFeatureProps;
import predefined.ServiceConsent;
import predefined.ServiceModel;

public class ConsentListMapperTest {
    /**
     * Uses the id for both first fields and sets only category and consent; the rest is null or
     * false.
     */
    private static ServiceModel service(String id, String category, boolean consent) {
        return new ServiceModel(id, id, null, category, false, new ServiceConsent(consent, null), false, null, null, null, null);
    }

    @Test
    public void categoriesGroupTheirServicesAndAreCheckedWhenEssentialOrConsented() {
        // The fourth argument is true for essential and empty, the fifth only for hidden; empty
        // has no service.
        List categories = List.of(
                new UsercentricsCategory("essential", "Essential", null, true, false),
                new UsercentricsCategory("stats", "Statistics", null, false, false),
                new UsercentricsCategory("ads", "Ads", null, false, false),
                new UsercentricsCategory("empty", "Empty", null, true, false),
                new UsercentricsCategory("hidden", "Hidden", null, false, true));
        // Service e is consented, yet it sits in the hidden category, which is still dropped.
        List services = List.of(service("a", "essential", false), service("b", "stats", false),
                service("c", "stats", true), service("d", "ads", false), service("e", "hidden", true));

        ArrayList groups = ConsentListMapper.buildCategoryGroups(categories, services);

        // The groups keep the order of the category list.
        assertEquals(3, groups.size()); // the hidden and the empty category are left out
        CategoryProps essential = (CategoryProps) groups.get(0);
        CategoryProps stats = (CategoryProps) groups.get(1);
        CategoryProps ads = (CategoryProps) groups.get(2);
        assertEquals("essential", essential.category.a);
        // Checked although its only service, a, has no consent.
        assertTrue(essential.checked);
        assertEquals(2, stats.services.size());
        // Checked because c is consented, although b is not.
        assertTrue(stats.checked);
        // Its only service, d, is not consented.
        assertFalse(ads.checked);
    }

    @Test
    public void tcfPurposesAndSpecialFeaturesAreSortedByIdWithDefaultsForUnknownState() {
        // p3 leaves consent and legitimate interest null, giving the default case.
        TCFPurpose p3 = new TCFPurpose();
        p3.c = 3;
        TCFPurpose p1 = new TCFPurpose();
        p1.c = 1;
        p1.e = Boolean.TRUE;
        p1.g = Boolean.FALSE;
        TCFSpecialFeature f2 = new TCFSpecialFeature();
        f2.c = 2;
        TCFSpecialFeature f1 = new TCFSpecialFeature();
        f1.c = 1;
        f1.e = Boolean.TRUE;
        TCFData data = new TCFData();
        // Given in reverse id order, so the sort is visible.
        data.b = List.of(p3, p1);
        data.c = List.of(f2, f1);

        List purposes = ConsentListMapper.mapTcfPurposes(data);
        List features = ConsentListMapper.mapTcfSpecialFeatures(data);

        PurposeProps first = (PurposeProps) purposes.get(0);
        PurposeProps second = (PurposeProps) purposes.get(1);
        // Ascending order: id 1 first, then 3.
        assertEquals(1, first.purpose.c);
        assertTrue(first.consent);
        assertFalse(first.legIntConsent);
        assertEquals(3, second.purpose.c);
        assertFalse(second.consent);     // no decision yet: no consent
        assertTrue(second.legIntConsent); // legitimate interest holds until objected to
        assertEquals(1, ((SpecialFeatureProps) features.get(0)).specialFeature.c);
        assertTrue(((SpecialFeatureProps) features.get(0)).consent);
        // f2 has no consent set, so it maps to false.
        assertFalse(((SpecialFeatureProps) features.get(1)).consent);
    }
}

/*
 * Builds, once when the class loads, a ConfigHolder whose value is a SegmentLayout mapping each
 * Segment to the ordered names of the fields it carries. CORE gets the long list of core fields
 * and PUBLISHER_TC gets five publisher fields. VENDORS_ALLOWED and VENDORS_DISCLOSED each get a
 * single field. Other code reaches this shared layout through the static config field.
 */
package tcf;

import app.consent2.ConfigHolder;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import encoding.SegmentLayout;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

import model.Segment;

public abstract class TcfSegmentConfig {
    public static final PublisherCustomUtil Companion = new PublisherCustomUtil();

    public static final ConfigHolder config;

    static {
        ConfigHolder holder = new ConfigHolder(3, false);

        // field names of each segment
        List coreFields = CollectionsKt.listOf(new String[]{"version", "created", "lastUpdated", "cmpId", "cmpVersion",
                "consentScreen", "consentLanguage", "vendorListVersion", "policyVersion",
                "isServiceSpecific", "useNonStandardStacks", "specialFeatureOptins",
                "purposeConsents", "purposeLegitimateInterests", "purposeOneTreatment",
                "publisherCountryCode", "vendorConsents", "vendorLegitimateInterests",
                "publisherRestrictions"});
        // mapOf with several pairs keeps the given order, so iteration yields CORE first, then
        // PUBLISHER_TC, VENDORS_ALLOWED and VENDORS_DISCLOSED.
        Map map = MapsKt.mapOf(
                new Pair(Segment.CORE, coreFields),
                new Pair(Segment.PUBLISHER_TC, CollectionsKt.listOf(
                        new String[]{"publisherConsents", "publisherLegitimateInterests",
                                "numCustomPurposes", "publisherCustomConsents",
                                "publisherCustomLegitimateInterests"})),
                new Pair(Segment.VENDORS_ALLOWED, CollectionsKt.listOf("vendorsAllowed")),
                new Pair(Segment.VENDORS_DISCLOSED, CollectionsKt.listOf("vendorsDisclosed")));

        SegmentLayout layout = new SegmentLayout();
        layout.fields = map;

        // The layout is attached to the holder before the holder is published through the static
        // final field, so any reader after class initialization sees it filled.
        holder.value = layout;

        config = holder;
    }
}

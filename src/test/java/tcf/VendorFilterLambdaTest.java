/*
 * Tests a per-vendor filter over a shared IdVector. Each test registers vendors, which also sets
 * their bits, and adds publisher purpose restrictions. It then invokes the filter with every
 * registered id and its bit and checks which bits stay set. The key, purposes or legIntPurposes,
 * selects which purposes are checked, and ConsentOptions switches restriction handling on or off.
 * The expected results show bits are only ever cleared, never set.
 */
package tcf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.usercentrics.tcf.core.model.gvl.Vendor;

import gvl.ConsentOptions;
import gvl.VendorList;
import model.IdVector;
import model.PurposeRestriction;
import model.PurposeRestrictionVector;
import model.RestrictionType;

public class VendorFilterLambdaTest {
    private final Map<String, Vendor> vendors = new HashMap<>();
    /**
     * Restrictions are added per vendor id, the first argument of add, each naming a purpose and a
     * restriction type.
     */
    private final PurposeRestrictionVector restrictions = new PurposeRestrictionVector();
    private final IdVector sink = new IdVector();

    private void vendor(int id, List<Integer> purposes, List<Integer> legInt, List<Integer> flexible, String deleted) {
        // Vendors are keyed by id as a string. The fourth list is always empty here, and a
        // non-null deleted value marks a vendor dropped from the list.
        vendors.put(String.valueOf(id), new Vendor(purposes, legInt, flexible, List.of(), deleted));
        sink.set(id);
    }

    private void filter(String key, boolean restrictionsEnabled) {
        VendorFilterLambda lambda = new VendorFilterLambda(new VendorList(vendors), sink, key, restrictions,
                new ConsentOptions(restrictionsEnabled));
        for (String id : vendors.keySet()) {
            lambda.invoke(Boolean.TRUE, Integer.valueOf(id));
        }
        // 999 is never in vendors, so this call shows how an id missing from the vendor list is
        // treated; only the first test sets its bit so that this can be observed.
        lambda.invoke(Boolean.TRUE, 999); // not in the list
    }

    @Test
    public void consentBitsAreFilteredByPurposeRestrictions() {
        vendor(1, List.of(1, 2), List.of(), List.of(), null);     // declares consent purposes
        vendor(2, List.of(), List.of(2), List.of(2), null);       // none, but flexible 2 required by the publisher
        vendor(3, List.of(), List.of(2), List.of(), null);        // none, not flexible
        vendor(4, List.of(1), List.of(), List.of(), "2024-01-01"); // deleted from the list
        sink.set(999);
        // Purpose 2 is flexible for vendor 2, so requiring consent lets it count as a consent
        // purpose. Vendor 3 has purpose 2 too, but not as flexible and with no restriction, so it
        // stays without one.
        restrictions.add(2, new PurposeRestriction(2, RestrictionType.REQUIRE_CONSENT));

        filter("purposes", true);

        assertTrue(sink.has(1));
        assertTrue(sink.has(2));
        assertFalse(sink.has(3));
        assertFalse(sink.has(4));
        assertFalse(sink.has(999));
    }

    @Test
    public void withoutPublisherRestrictionsAVendorNeedsItsOwnPurposes() {
        vendor(2, List.of(), List.of(2), List.of(2), null);
        restrictions.add(2, new PurposeRestriction(2, RestrictionType.REQUIRE_CONSENT));

        // With restrictions switched off, the same vendor and restriction as above leave no
        // consent purpose, so bit 2 is cleared.
        filter("purposes", false);

        assertFalse(sink.has(2));
    }

    @Test
    public void legitimateInterestBitsFollowRestrictionsThatMovePurposes() {
        vendor(5, List.of(1), List.of(2, 7), List.of(2), null);  // 2 moved to consent, 7 stays
        vendor(6, List.of(1), List.of(2), List.of(2), null);     // its only LI purpose moves to consent
        vendor(7, List.of(), List.of(3), List.of(), null);       // purpose 3 not allowed at all
        vendor(8, List.of(4), List.of(), List.of(4), null);      // 4 moved from consent to LI
        vendor(10, List.of(4), List.of(3), List.of(4), null);    // 4 moved to LI, then 3 not allowed: 4 stays LI
        restrictions.add(5, new PurposeRestriction(2, RestrictionType.REQUIRE_CONSENT));
        restrictions.add(6, new PurposeRestriction(2, RestrictionType.REQUIRE_CONSENT));
        restrictions.add(7, new PurposeRestriction(3, RestrictionType.NOT_ALLOWED));
        restrictions.add(8, new PurposeRestriction(4, RestrictionType.REQUIRE_LI));
        restrictions.add(10, new PurposeRestriction(4, RestrictionType.REQUIRE_LI));
        restrictions.add(10, new PurposeRestriction(3, RestrictionType.NOT_ALLOWED));

        filter("legIntPurposes", true);

        // A bit survives while at least one legitimate-interest purpose remains after that
        // vendor's restrictions have moved or removed purposes.
        assertTrue(sink.has(5));
        assertFalse(sink.has(6));
        assertFalse(sink.has(7));
        assertTrue(sink.has(8));
        assertTrue(sink.has(10));
    }

    @Test
    public void anUnsetBitIsNeverSet() {
        vendors.put("9", new Vendor(List.of(1), List.of(), List.of(), List.of(), null));
        VendorFilterLambda lambda = new VendorFilterLambda(new VendorList(vendors), sink, "purposes", restrictions,
                new ConsentOptions(true));
        // Vendor 9 would pass the consent check, but its bit was never set in sink; invoking with
        // FALSE must keep it clear.
        lambda.invoke(Boolean.FALSE, 9);
        assertFalse(sink.has(9));
    }
}

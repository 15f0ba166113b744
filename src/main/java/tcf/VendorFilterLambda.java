/*
 * Serves as a two-argument callback, taking a bit and a vendor id, that clears vendor ids in
 * consentSink when a set bit does not hold up against the vendor list. A false bit is ignored. A
 * set bit is cleared when the vendor is missing from vendorList, has a non-blank deletedDate, or
 * has no purpose of the kind named by restrictionKey that can be kept. For "legIntPurposes", the
 * vendor's consent and legitimate-interest lists are first reshaped by its entries in
 * restrictions, and a vendor left with only special purposes keeps its bit. When the judged list
 * is empty, publisherRestriction, flexible purposes and a matching require restriction decide
 * whether the bit survives. Each call returns Unit and only ever unsets bits.
 */
package tcf;

import collections.MutableCopies;

import com.usercentrics.tcf.core.model.gvl.Vendor;

import kotlin.jvm.functions.Function2;

import gvl.ConsentOptions;
import gvl.VendorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import model.IdVector;
import model.PurposeRestriction;
import model.PurposeRestrictionVector;
import model.RestrictionType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import text.Strings;

public final class VendorFilterLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Vendors are looked up by the decimal string of the vendor id. The vendors map must be
     * non-null, or invoke fails on checkNotNull.
     */
    public final VendorList vendorList;
    /**
     * Vector whose bits are cleared through unset; this lambda never sets a bit.
     */
    public final IdVector consentSink;
    /**
     * Compared with "purposes" and "legIntPurposes" to pick the purpose list to judge. Any other
     * value gives count -1, so only missing or deleted vendors are cleared.
     */
    public final String restrictionKey;
    public final PurposeRestrictionVector restrictions;
    /**
     * Only its restrictionsEnabled flag is read, and only when the judged list is empty.
     */
    public final ConsentOptions publisherRestriction;

    public VendorFilterLambda(VendorList convertedVendorList, IdVector consentSink,
                              String restrictionKey, PurposeRestrictionVector restrictions,
                              ConsentOptions publisherRestriction) {
        super(2);
        this.vendorList = convertedVendorList;
        this.consentSink = consentSink;
        this.restrictionKey = restrictionKey;
        this.restrictions = restrictions;
        this.publisherRestriction = publisherRestriction;
    }

    @Override
    public final Object invoke(Object bitValue, Object vendorIdValue) {
        List purposes;
        boolean isPurposeRestriction;
        boolean booleanValue = (Boolean) bitValue;
        int intValue = ((Number) vendorIdValue).intValue();

        // An unset bit needs no check, so false input returns at once.
        if (booleanValue) {
            Map map = this.vendorList.vendors;
            Intrinsics.checkNotNull(map);
            com.usercentrics.tcf.core.model.gvl.Vendor vendor = (com.usercentrics.tcf.core.model.gvl.Vendor) map.get(String.valueOf(intValue));
            if (vendor != null) {
                String deletedDate = vendor.h;
                // A null or blank deletedDate counts as active. Any other text clears the bit in
                // the else branch.
                if (deletedDate == null || Strings.isBlank(deletedDate)) {
                    isPurposeRestriction = Intrinsics.areEqual(this.restrictionKey, "legIntPurposes");
                    purposes = vendor.a;
                    final List legIntPurposes = vendor.b;
                    final List specialPurposes = vendor.d;
                    // This test is false only for "legIntPurposes" when the vendor has no consent
                    // or legitimate-interest purposes but does have special purposes. Such a
                    // vendor skips every check and keeps its bit.
                    if (!isPurposeRestriction || !purposes.isEmpty() || !legIntPurposes.isEmpty() || specialPurposes.isEmpty()) {
                        ArrayList purposeRestrictions = this.restrictions.getRestrictions(intValue);
                        String key = this.restrictionKey;
                        boolean isLegIntPurposes = Intrinsics.areEqual(key, "legIntPurposes");
                        final List flexiblePurposes = vendor.c;
                        if (isLegIntPurposes) {
                            ArrayList legIntIds = MutableCopies.toMutableList(legIntPurposes);
                            ArrayList consentIds = MutableCopies.toMutableList(purposes);
                            // 0 drops the purpose; 1 and 2 move a listed purpose between the two lists
                            for (PurposeRestriction restriction : (ArrayList<PurposeRestriction>) purposeRestrictions) {
                                // Example: with legIntIds [2, 7], consentIds [1] and
                                // flexiblePurposes [7], an ordinal 1 restriction on purpose 7
                                // leaves legIntIds [2] and consentIds [1, 7]. The same restriction
                                // on purpose 2, which is not flexible, just drops 2.
                                int ordinal = restriction.getRestrictionType().ordinal();
                                if (ordinal == 1) {
                                    Iterator iterator = legIntIds.iterator();
                                    ArrayList result = new ArrayList();
                                    while (iterator.hasNext()) {
                                        Object item = iterator.next();
                                        final int id = ((Number) item).intValue();
                                        // A restriction with a null purposeId matches no id, so it
                                        // keeps every entry; the other two branches treat it the
                                        // same way.
                                        if (restriction.purposeId == null || id != restriction.purposeId.intValue()) {
                                            result.add(item);
                                        } else if (flexiblePurposes.contains(id)) {
                                            consentIds.add(Integer.valueOf(id));
                                        }
                                    }
                                    legIntIds = MutableCopies.toMutableList(result);
                                } else if (ordinal == 2) {
                                    Iterator iterator = consentIds.iterator();
                                    ArrayList kept = new ArrayList();
                                    while (iterator.hasNext()) {
                                        Object next = iterator.next();
                                        final int id = ((Number) next).intValue();
                                        if (restriction.purposeId == null || id != restriction.purposeId.intValue()) {
                                            kept.add(next);
                                        } else if (flexiblePurposes.contains(id)) {
                                            legIntIds.add(Integer.valueOf(id));
                                        }
                                    }
                                    consentIds = MutableCopies.toMutableList(kept);
                                } else if (ordinal == 0) {

                                    Iterable iterable = consentIds;
                                    ArrayList filtered1 = new ArrayList();
                                    for (Object item : iterable) {
                                        int n = ((Number) item).intValue();
                                        if (restriction.purposeId == null || n != restriction.purposeId.intValue()) {
                                            filtered1.add(item);
                                        }
                                    }
                                    consentIds = MutableCopies.toMutableList(filtered1);

                                    Iterable iterable2 = legIntIds;
                                    ArrayList filtered2 = new ArrayList();
                                    for (Object item : iterable2) {
                                        int n = ((Number) item).intValue();
                                        if (restriction.purposeId == null || n != restriction.purposeId.intValue()) {
                                            filtered2.add(item);
                                        }
                                    }
                                    legIntIds = MutableCopies.toMutableList(filtered2);
                                }
                            }

                            // After the restrictions, a vendor left with only special purposes
                            // keeps its bit.
                            if (consentIds.isEmpty() && legIntIds.isEmpty() && !specialPurposes.isEmpty()) {
                                return Unit.INSTANCE;
                            }
                            // No legitimate-interest purpose survived, so the bit is cleared. For
                            // example, legIntIds [2] with an ordinal 0 restriction on 2 ends here
                            // even when consentIds still holds 1.
                            if (legIntIds.isEmpty()) {
                                this.consentSink.unset(intValue);
                                return Unit.INSTANCE;
                            }
                        }

                        boolean isPurpose = Intrinsics.areEqual(key, "purposes");
                        boolean isLegInt = Intrinsics.areEqual(key, "legIntPurposes");

                        // count reads the sizes of the vendor's own lists, not the restricted ones
                        // above. The value -1 for any other key never equals 0, so the bit stays.
                        int count = isPurpose ? purposes.size() : isLegInt ? legIntPurposes.size() : -1;

                        // A vendor with purposes of the judged kind keeps its bit; only an empty
                        // list goes on to the publisher checks.
                        if (count == 0) {
                            // With restrictions disabled, or enabled but with no flexible
                            // purposes, nothing can supply the missing purpose, so the bit is
                            // cleared.
                            if (this.publisherRestriction.restrictionsEnabled && flexiblePurposes.isEmpty()) {
                                this.consentSink.unset(intValue);
                            } else if (!this.publisherRestriction.restrictionsEnabled) {
                                this.consentSink.unset(intValue);
                            } else {
                                // Otherwise the bit survives only if some restriction requires the
                                // judged kind: REQUIRE_CONSENT for "purposes" or REQUIRE_LI for
                                // "legIntPurposes". The loop stops at the first match.
                                boolean required = false;
                                for (int v = 0; v < purposeRestrictions.size() && !required; v++) {
                                    PurposeRestriction pr = (PurposeRestriction) purposeRestrictions.get(v);
                                    RestrictionType type = pr.getRestrictionType();
                                    if ((type == RestrictionType.REQUIRE_CONSENT && Intrinsics.areEqual(key, "purposes"))
                                            || (type == RestrictionType.REQUIRE_LI && Intrinsics.areEqual(key, "legIntPurposes"))) {
                                        required = true;
                                    }
                                }
                                if (!required) {
                                    this.consentSink.unset(intValue);
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                } else {
                    // The vendor has a non-blank deletedDate, so its bit is cleared.
                    consentSink.unset(intValue);
                }
            } else {
                // The id is absent from the vendors map, so its bit is cleared.
                consentSink.unset(intValue);
            }
        }
        return Unit.INSTANCE;
    }
}

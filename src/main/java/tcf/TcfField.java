/*
 * Names the fields of an encoded consent string and gives each a fixed width in bits, stored in
 * bitLength. For example, created and lastUpdated take 36 bits, purposeConsents and
 * purposeLegitimateInterests take 24, vendorId and maxId take 16, and single flags such as
 * isServiceSpecific or singleOrRange take one bit each.
 */
package tcf;

public enum TcfField {
    cmpId(12),
    cmpVersion(12),
    consentLanguage(12),
    consentScreen(6),
    created(36),
    isServiceSpecific(1),
    lastUpdated(36),
    policyVersion(6),
    publisherCountryCode(12),
    publisherLegitimateInterests(24),
    publisherConsents(24),
    purposeConsents(24),
    purposeLegitimateInterests(24),
    purposeOneTreatment(1),
    specialFeatureOptins(12),
    useNonStandardStacks(1),
    vendorListVersion(12),
    version(6),
    anyBoolean(1),
    encodingType(1),
    maxId(16),
    numCustomPurposes(6),
    numEntries(12),
    numRestrictions(12),
    purposeId(6),
    restrictionType(2),
    segmentType(3),
    singleOrRange(1),
    vendorId(16);

    public static final TcfFieldCompanion Companion = new TcfFieldCompanion();

    public final int bitLength;

    TcfField(int bitLength) {
        this.bitLength = bitLength;
    }
}

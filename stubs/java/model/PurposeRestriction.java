// Stands in for the consent SDK's TCF publisher restriction (purpose id + restriction type).
package model;

public final class PurposeRestriction {
    public final Integer purposeId;
    private final RestrictionType restrictionType;

    public PurposeRestriction(Integer purposeId, RestrictionType restrictionType) {
        this.purposeId = purposeId;
        this.restrictionType = restrictionType;
    }

    public RestrictionType getRestrictionType() {
        return restrictionType;
    }
}

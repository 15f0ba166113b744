// Stands in for the consent SDK's TCF publisher restriction type (IAB values 0, 1, 2 in this order).
package model;

public enum RestrictionType {
    NOT_ALLOWED,
    REQUIRE_CONSENT,
    REQUIRE_LI
}

// Stands in for the consent SDK's TC string segment kinds (IAB TCF v2 segment types 0..3).
package model;

public enum Segment {
    CORE,
    VENDORS_DISCLOSED,
    VENDORS_ALLOWED,
    PUBLISHER_TC
}

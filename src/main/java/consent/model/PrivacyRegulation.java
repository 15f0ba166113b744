/*
 * Three regulation values: DEFAULT, CCPA and TCF, in ordinal order.
 */
package consent.model;

public enum PrivacyRegulation {
    DEFAULT, CCPA, TCF;

    private PrivacyRegulation() {
    }
}

// Stands in for the consent SDK's legacy consent configuration of the UI settings (the labels the
// cookie-disclosure view shows).
package seltenia;

import java.util.Map;

public final class LegacyConsent {
    public final Map labels;

    public LegacyConsent(Map labels) {
        this.labels = labels;
    }
}

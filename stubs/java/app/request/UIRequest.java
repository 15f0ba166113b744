// Stands in for the consent SDK's UI request: the settings the UI is for.
package app.request;

import app.consent2.ConsentController;
import consent.model.PrivacyRegulation;

public final class UIRequest {
    public final String settingsId;

    public UIRequest(final ConsentController controller, final PrivacyRegulation regulation, final String settingsId) {
        this.settingsId = settingsId;
    }
}

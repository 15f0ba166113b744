// Stands in for the consent SDK's UI request: which controller, regulation and settings the UI is for.
package app.request;

import app.consent2.ConsentController;
import consent.model.PrivacyRegulation;

public final class UIRequest {
    public final ConsentController controller;
    public final PrivacyRegulation regulation;
    public final String settingsId;

    public UIRequest(final ConsentController controller, final PrivacyRegulation regulation, final String settingsId) {
        this.controller = controller;
        this.regulation = regulation;
        this.settingsId = settingsId;
    }
}

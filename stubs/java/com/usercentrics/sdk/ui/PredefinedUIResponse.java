// Stand-in for the consent SDK's UI response (com.usercentrics.sdk.ui.PredefinedUIResponse).
package com.usercentrics.sdk.ui;

import java.util.List;

import ui.UiInteraction;

public final class PredefinedUIResponse {
    public final UiInteraction userInteraction;
    public final List consents;
    public final String controllerId;

    public PredefinedUIResponse(UiInteraction userInteraction, List consents, String controllerId) {
        this.userInteraction = userInteraction;
        this.consents = consents;
        this.controllerId = controllerId;
    }
}

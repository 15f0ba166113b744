// Stands in for the consent SDK's UI context: the controller, regulation and settings id a UI
// request is made for, and the reporter its errors go to.
package app.uicontext;

public final class UIContext {
    public final Object controller;
    public final Object regulation;
    public final Object settingsId;
    public final Object errorReporter;

    public UIContext(final Object controller, final Object regulation, final Object settingsId, final Object errorReporter) {
        this.controller = controller;
        this.regulation = regulation;
        this.settingsId = settingsId;
        this.errorReporter = errorReporter;
    }
}

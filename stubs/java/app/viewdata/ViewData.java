// Stands in for the consent SDK's view data of a consent UI: the UI settings the banner layers are
// built from (read by app.consent2.ActionCallback.handle).
package app.viewdata;

public final class ViewData {
    public final Object settings;

    public ViewData(final Object settings) {
        this.settings = settings;
    }
}

// Stands in for the consent SDK's bundle of what a consent UI is built from.
package app.ui;

import app.request.UIRequest;
import app.signal.collector.SignalGeneratorImpl;
import app.viewdata.ViewData;

public final class UIComponents {
    public final ViewData viewData;
    public final UIRequest request;

    public UIComponents(final ViewData viewData, final UIRequest request, final SignalGeneratorImpl actions) {
        this.viewData = viewData;
        this.request = request;
    }
}

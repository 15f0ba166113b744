// Stands in for the consent SDK's first-layer header panel: an image and its layout settings.
package sdk;

import app.consent2.ImageSource;

public final class CombinedPanel {
    public CombinedPanel(ImageSource image, LayoutSettings settings) {
    }
}

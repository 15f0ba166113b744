// Stands in for the consent SDK's first-layer header panel: an image and its layout settings.
package sdk;

import app.consent2.ImageSource;

public final class CombinedPanel {
    public final ImageSource image;
    public final LayoutSettings settings;

    public CombinedPanel(ImageSource image, LayoutSettings settings) {
        this.image = image;
        this.settings = settings;
    }
}

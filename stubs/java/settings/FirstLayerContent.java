// Stand-in for the consent SDK's first-layer texts: title, message, and the button labels by
// ButtonType name.
package settings;

import java.util.Map;

public final class FirstLayerContent {
    public final String title;
    public final String message;
    public final Map buttonLabels;

    public FirstLayerContent(String title, String message, Map buttonLabels) {
        this.title = title;
        this.message = message;
        this.buttonLabels = buttonLabels;
    }
}

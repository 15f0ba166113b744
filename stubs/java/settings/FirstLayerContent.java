// Stand-in for the consent SDK's first-layer texts: title, message, the services listed, and the
// button labels by ButtonType name.
package settings;

import java.util.List;
import java.util.Map;

public final class FirstLayerContent {
    public final String title;
    public final String message;
    public final List serviceNames;
    public final Map buttonLabels;

    public FirstLayerContent(String title, String message, List serviceNames, Map buttonLabels) {
        this.title = title;
        this.message = message;
        this.serviceNames = serviceNames;
        this.buttonLabels = buttonLabels;
    }
}

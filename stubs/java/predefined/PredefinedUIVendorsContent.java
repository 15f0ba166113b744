// Stands in for the consent SDK's second-layer vendors tab content.
package predefined;

import java.util.List;

public final class PredefinedUIVendorsContent {
    public final List sections;

    public PredefinedUIVendorsContent(List sections) {
        this.sections = sections;
    }
}

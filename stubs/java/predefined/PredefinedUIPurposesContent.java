// Stands in for the consent SDK's second-layer purposes tab content.
package predefined;

import java.util.List;

public final class PredefinedUIPurposesContent {
    public final List sections;

    public PredefinedUIPurposesContent(List sections) {
        this.sections = sections;
    }
}

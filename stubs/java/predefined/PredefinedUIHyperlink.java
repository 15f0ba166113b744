// Stands in for the consent SDK's predefined-UI link (label, URL or in-banner action) under the
// name the layer builder uses: a seltenia.Link whose click event is its analytics kind.
package predefined;

import app.consent.ConsentEvent;
import mapping.LinkKind;
import seltenia.Link;
import seltenia.LinkType;

public final class PredefinedUIHyperlink extends Link {
    public PredefinedUIHyperlink(String label, String url, PredefinedUILinkType linkType, LinkKind kind) {
        super(label, url, (LinkType) linkType, ConsentEvent.valueOf(kind.name()));
    }
}

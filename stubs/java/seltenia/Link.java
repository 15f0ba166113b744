// Stand-in for the consent SDK's UI link (PredefinedUILink; the layer model's
// predefined.PredefinedUIHyperlink is this class): its label, kind, URL and the analytics event of
// a click.
package seltenia;

import app.consent.ConsentEvent;

public class Link {
    public final String label;
    public final LinkType type;
    public final String url;
    public final ConsentEvent event;

    public Link(String label, String url, LinkType type, ConsentEvent event) {
        this.label = label;
        this.url = url;
        this.type = type;
        this.event = event;
    }

    /** A link without a label, or a URL link without a URL, is not shown. */
    public boolean isEmpty() {
        if (label == null || label.trim().isEmpty()) {
            return true;
        }
        return type == LinkType.URL && (url == null || url.trim().isEmpty());
    }
}

// Stand-in for the consent SDK's UI link (PredefinedUILink): its kind, URL and the analytics event
// of a click.
package seltenia;

import app.consent.ConsentEvent;

public final class Link {
    public final String label;
    public final LinkType type;
    public final String url;
    public final ConsentEvent event;

    public Link(String label, LinkType type, String url, ConsentEvent event) {
        this.label = label;
        this.type = type;
        this.url = url;
        this.event = event;
    }
}

// Stand-in for the consent SDK's UI link (PredefinedUILink): its kind, URL and the analytics event
// of a click.
package seltenia;

import app.consent.ConsentEvent;

public final class Link {
    public LinkType type;
    public String url;
    public ConsentEvent event;
}

// Stands in for the consent SDK's factory of URL links.
package predefined;

import mapping.LinkKind;

public final class PredefinedUIHyperlinkFactory {
    public static PredefinedUIHyperlink create(String label, String url, LinkKind kind) {
        return new PredefinedUIHyperlink(label, url, PredefinedUILinkType.URL, kind);
    }
}

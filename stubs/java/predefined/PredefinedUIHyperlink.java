// Stands in for the consent SDK's predefined-UI link (label, URL or in-banner action).
package predefined;

import mapping.LinkKind;

public final class PredefinedUIHyperlink {
    public final String label;
    public final String url;
    public final PredefinedUILinkType linkType;

    public PredefinedUIHyperlink(String label, String url, PredefinedUILinkType linkType, LinkKind kind) {
        this.label = label;
        this.url = url;
        this.linkType = linkType;
    }

    /** A link without a label, or a URL link without a URL, is not shown. */
    public boolean isEmpty() {
        if (label == null || label.trim().isEmpty()) {
            return true;
        }
        return linkType == PredefinedUILinkType.URL && (url == null || url.trim().isEmpty());
    }

    @Override
    public String toString() {
        return "Link(" + label + ", " + (url != null ? url : linkType) + ')';
    }
}

// Stand-in for the consent SDK's link kind: a URL, or a link to a second-layer tab (tabIndex).
package seltenia;

public enum LinkType implements predefined.PredefinedUILinkType {
    URL(null),
    MANAGE_SETTINGS(0),
    VENDOR_LIST(1);

    public final Integer tabIndex;

    LinkType(Integer tabIndex) {
        this.tabIndex = tabIndex;
    }
}

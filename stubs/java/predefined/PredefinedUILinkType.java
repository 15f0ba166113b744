// Stands in for the consent SDK's predefined-UI link kinds under the name the layer builder uses:
// the kinds are those of seltenia.LinkType (a URL or an action inside the banner).
package predefined;

import seltenia.LinkType;

public interface PredefinedUILinkType {
    LinkType URL = LinkType.URL;
    LinkType MANAGE_SETTINGS = LinkType.MANAGE_SETTINGS;
    LinkType VENDOR_LIST = LinkType.VENDOR_LIST;
}

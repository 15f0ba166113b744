// Stands in for the consent SDK's predefined-UI link kinds (a URL or an action inside the banner).
package predefined;

public enum PredefinedUILinkType {
    URL,
    MANAGE_SETTINGS,
    VENDOR_LIST
}

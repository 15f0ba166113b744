// Stands in for the consent SDK's predefined-UI button kinds.
package predefined;

public enum PredefinedUIButtonType {
    ACCEPT_ALL,
    DENY_ALL,
    MORE,
    SAVE_SETTINGS,
    MANAGE_SETTINGS
}

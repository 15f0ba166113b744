// Stands in for the consent SDK's close option of the first layer.
package settings;

public enum CloseButtonStyle {
    ICON, BUTTON
}

// Stands in for the consent SDK's first-layer layout.
package settings;

public enum FirstLayerLayout {
    SHEET, FULL, POPUP_BOTTOM, POPUP_CENTER
}

// Stands in for the consent SDK's first-layer display type.
package seltenia;

public enum DisplayType {
    SHEET, FULL, POPUP_BOTTOM, POPUP_CENTER
}

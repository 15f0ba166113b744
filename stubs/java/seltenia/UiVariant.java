// Stand-in for the consent SDK's banner variant name (recorded under "ui_variant"), in the order of
// the layout ordinals.
package seltenia;

public enum UiVariant {
    SHEET,
    FULL,
    POPUP_BOTTOM,
    POPUP_CENTER
}

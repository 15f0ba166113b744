// Stand-in for the consent SDK's first-layer layout (UsercentricsLayout); the ordinals are the ones
// the banner code switches on: sheet, full, popup at the bottom, popup in the centre.
package U4;

public enum SelteNiaLayout {
    SHEET,
    FULL,
    POPUP_BOTTOM,
    POPUP_CENTER
}

// Stand-in for the consent SDK's popup position: BOTTOM (gravity bottom), CENTER (gravity centre).
package app.consent2;

public enum PopupPosition {
    BOTTOM,
    CENTER
}

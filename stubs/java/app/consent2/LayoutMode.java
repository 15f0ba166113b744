// Stand-in for the consent SDK's banner layout mode (which orientations the layout serves).
package app.consent2;

public enum LayoutMode {
    BOTH
}

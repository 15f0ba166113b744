// Stands in for the consent SDK's button colour pair (background and text colour, "#rrggbb" strings).
package B;

public final class ColorValue {
    public final String background;
    public final String text;

    public ColorValue(String background, String text) {
        this.background = background;
        this.text = text;
    }

    @Override
    public String toString() {
        return "ColorValue(background=" + background + ", text=" + text + ')';
    }
}

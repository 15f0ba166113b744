// Stand-in for the consent SDK's first-layer style from the CMP settings: title and message text
// sizes in sp.
package settings;

public final class FirstLayerStyle {
    public final float titleSizeSp;
    public final float messageSizeSp;

    public FirstLayerStyle(float titleSizeSp, float messageSizeSp) {
        this.titleSizeSp = titleSizeSp;
        this.messageSizeSp = messageSizeSp;
    }
}

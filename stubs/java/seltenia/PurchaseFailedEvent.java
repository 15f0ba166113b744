// Stands in for the consent SDK's predefined-UI font settings (typeface name and text sizes in sp).
package seltenia;

public final class PurchaseFailedEvent {
    public final String typeface;
    public final float sizeTitle;
    public final float sizeBody;

    public PurchaseFailedEvent(String typeface, float sizeTitle, float sizeBody) {
        this.typeface = typeface;
        this.sizeTitle = sizeTitle;
        this.sizeBody = sizeBody;
    }
}

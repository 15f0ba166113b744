// Stand-in for the consent SDK's banner input: UI data, consent data and extras.
package ui;

import data.UiData;
import extras.UiExtras;
import holder.DataHolder;

public final class UiHolder {
    public final UiData data;
    public final DataHolder consentData;
    public final UiExtras extras;

    public UiHolder(UiData data, DataHolder consentData, UiExtras extras) {
        this.data = data;
        this.consentData = consentData;
        this.extras = extras;
    }
}

// Stand-in for the consent SDK's banner UI settings: the layout, the first layer's details (an ld
// holding the content in d and the style in e_3) and the second layer's data.
package settings;

import com.google.android.gms.internal.ads.ld;

import holder.DataHolder;

public final class UiSettings {
    public final LayoutSettings layoutSettings;
    public final ld details;
    public final DataHolder secondLayerData;

    public UiSettings(LayoutSettings layoutSettings, ld details, DataHolder secondLayerData) {
        this.layoutSettings = layoutSettings;
        this.details = details;
        this.secondLayerData = secondLayerData;
    }
}

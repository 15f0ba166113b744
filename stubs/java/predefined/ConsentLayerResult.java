// Stands in for the consent SDK's built consent layers (colours, style settings, first layer, second layer).
package predefined;

import com.google.android.gms.internal.ads.ld;

import holder.ConsentHolder;
import style.ColorScheme;

public final class ConsentLayerResult {
    public final ColorScheme colors;
    public final ld styleSettings;
    public final PredefinedUIFirstLayerSettings firstLayer;
    /** header, footer, tabs */
    public final ConsentHolder secondLayer;

    public ConsentLayerResult(ColorScheme colors, ld styleSettings, PredefinedUIFirstLayerSettings firstLayer, ConsentHolder secondLayer) {
        this.colors = colors;
        this.styleSettings = styleSettings;
        this.firstLayer = firstLayer;
        this.secondLayer = secondLayer;
    }
}

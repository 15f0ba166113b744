// Stand-in for the consent SDK's first-layer configuration: what the first-layer view shows and who
// hears the user's choice.
package firstlayer;

import app.consent2.BannerCallback;
import app.consent2.FirstLayerStyleSettings;
import app.consent2.LayoutMode;
import banner.BannerVariant;
import cache.ComponentCache;
import holder.DataHolder;
import settings.FirstLayerContent;
import settings.FirstLayerStyle;
import settings.LayoutSettings;
import theme.BannerTheme;

public final class FirstLayerConfig {
    public final DataHolder consentData;
    public final FirstLayerContent content;
    public final FirstLayerStyleSettings options;
    public final BannerCallback callback;
    public final FirstLayerStyle style;
    public final Integer statusBarColor;

    public FirstLayerConfig(BannerVariant variant, LayoutSettings layoutSettings, DataHolder consentData, FirstLayerContent content,
                            BannerTheme theme, FirstLayerStyleSettings options, Object headerImage, LayoutMode layoutMode,
                            BannerCallback callback, ComponentCache cache, boolean landscape, FirstLayerStyle style,
                            Integer statusBarColor) {
        this.consentData = consentData;
        this.content = content;
        this.options = options;
        this.callback = callback;
        this.style = style;
        this.statusBarColor = statusBarColor;
    }
}

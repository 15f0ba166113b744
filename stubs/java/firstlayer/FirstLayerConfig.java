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
    public final BannerVariant variant;
    public final LayoutSettings layoutSettings;
    public final DataHolder consentData;
    public final FirstLayerContent content;
    public final BannerTheme theme;
    public final FirstLayerStyleSettings options;
    public final Object headerImage;
    public final LayoutMode layoutMode;
    public final BannerCallback callback;
    public final ComponentCache cache;
    public final boolean landscape;
    public final FirstLayerStyle style;
    public final Integer statusBarColor;

    public FirstLayerConfig(BannerVariant variant, LayoutSettings layoutSettings, DataHolder consentData, FirstLayerContent content,
                            BannerTheme theme, FirstLayerStyleSettings options, Object headerImage, LayoutMode layoutMode,
                            BannerCallback callback, ComponentCache cache, boolean landscape, FirstLayerStyle style,
                            Integer statusBarColor) {
        this.variant = variant;
        this.layoutSettings = layoutSettings;
        this.consentData = consentData;
        this.content = content;
        this.theme = theme;
        this.options = options;
        this.headerImage = headerImage;
        this.layoutMode = layoutMode;
        this.callback = callback;
        this.cache = cache;
        this.landscape = landscape;
        this.style = style;
        this.statusBarColor = statusBarColor;
    }
}

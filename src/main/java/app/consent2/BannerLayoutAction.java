/*
 * Lays out the first layer of the consent banner for one variant. invoke obtains a
 * BannerController for the host and context, gathers settings, theme, cache, lazy values and
 * callback into a FirstLayerConfig, then styles the controller's container by variant: a bottom
 * sheet with rounded top corners, a popup with all corners rounded at the bottom or centre, or a
 * full-screen background. It then applies an optional status bar color and replaces the content
 * with a FirstLayerView. Without a container view, only the controller and config are created.
 */
package app.consent2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import banner.BannerVariant;
import cache.ComponentCache;
import com.google.android.gms.internal.ads.ld;
import firstlayer.FirstLayerConfig;
import firstlayer.FirstLayerView;
import functions.ViewFunction;
import holder.DataHolder;
import settings.FirstLayerContent;
import settings.FirstLayerStyle;
import settings.LayoutSettings;
import settings.UiSettings;
import theme.BannerTheme;
import theme.ThemeColors;
import ui.SelteNiaFactoryHolder;
import ui.UiHolder;
import util.ViewUtils;
import view.BannerContainerView;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerLayoutAction extends Lambda implements Function0 {
    public final BannerVariant variant;
    public final BannerConfig config;
    public final Context context;
    public final SelteNiaFactoryHolder factoryHolder;
    public final ld host;

    public BannerLayoutAction(ld host, Context context, BannerConfig config, BannerVariant variant, SelteNiaFactoryHolder factoryHolder) {
        super(0);
        this.host = host;
        this.context = context;
        this.config = config;
        this.variant = variant;
        this.factoryHolder = factoryHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int gravity;
        ld host = this.host;
        Context context = this.context;
        BannerConfig config = this.config;
        BannerVariant variant = this.variant;
        // Sheet mode holds only for the SheetVariant singleton, matched by equality, and the flag
        // is handed to the controller.
        boolean isSheet = variant.equals(SheetVariant.INSTANCE);
        BannerController bannerController = ld.a(host, context, config, null, isSheet, this.factoryHolder);
        UiHolder uiHolder = bannerController.uiHolder;
        UiSettings uiSettings = uiHolder.data.settings;
        LayoutSettings layoutSettings = uiSettings.layoutSettings;
        FirstLayerContent firstLayerContent = (FirstLayerContent) uiSettings.details.d;
        BannerSettings bannerSettings = bannerController.layoutParams;
        FirstLayerStyleSettings firstLayerOptions = bannerSettings != null ? bannerSettings.firstLayerStyleSettings : null;
        // Everything below reads from the controller obtained above; its cache must be non-null,
        // so a controller built without a context fails this check.
        ComponentCache cache = bannerController.cache;
        Intrinsics.checkNotNull(cache);
        boolean landscape = (Boolean) bannerController.isLandscape.getValue();
        LayoutMode layoutMode = (LayoutMode) bannerController.layoutMode.getValue();
        FirstLayerStyle style = (FirstLayerStyle) uiHolder.data.settings.details.e_3;
        BannerCallback callback = bannerController.callback;
        DataHolder consentData = uiHolder.consentData;
        BannerTheme controllerTheme = bannerController.theme;
        final FirstLayerConfig firstLayerConfig = new FirstLayerConfig(variant, layoutSettings, consentData, firstLayerContent, controllerTheme, firstLayerOptions, null, layoutMode, callback, cache, landscape, style, null);
        BannerContainerView bannerView = bannerController.bannerView;
        if (bannerView != null) {
            final BannerTheme bannerTheme = bannerView.theme;
            float cornerRadius = bannerTheme.cornerRadius;
            i.d_2 themedContext = bannerView.themedContext;
            // The theme's corner radius is in dp and is converted to pixels for the themed context
            // before any drawable uses it.
            final float radius = ViewUtils.dpToPx(themedContext, cornerRadius);
            ThemeColors colors = bannerTheme.colors;
            FrameLayout content = bannerView.content;
            Integer backgroundColor = colors.backgroundColor;
            if (variant instanceof SheetVariant) {
                // The tag records the gravity used for the content.
                bannerView.setTag(Integer.valueOf(Gravity.BOTTOM));
                final GradientDrawable gradientDrawable = new GradientDrawable();
                // Only the top corners are rounded
                Collection radii = (Collection) ArraysKt.asList(new Float[]{radius, radius, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f});
                // The loop unboxes the eight list entries into the primitive array that
                // setCornerRadii takes: x and y pairs for top-left, top-right, bottom-right and
                // bottom-left in turn.
                float[] cornerRadii = new float[radii.size()];
                Iterator iterator = radii.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    cornerRadii[index] = ((Number) iterator.next()).floatValue();
                    index++;
                }
                gradientDrawable.setCornerRadii(cornerRadii);
                // With no theme background color, no color is set on the drawable; only its shape
                // is applied.
                if (backgroundColor != null) {
                    gradientDrawable.setColor(backgroundColor.intValue());
                }
                content.setBackground(gradientDrawable);
                // Full width, wrapped height, anchored to
                // the bottom.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
                layoutParams.setMarginStart(0);
                layoutParams.setMarginEnd(0);
                // A 24 dp gap is kept above the sheet, converted to pixels for the themed context.
                layoutParams.topMargin = ViewUtils.dpToPxInt(themedContext, 24);
                content.setLayoutParams(layoutParams);
            } else if (variant instanceof PopupVariant) {
                PopupVariant popupVariant = (PopupVariant) variant;
                final GradientDrawable gradientDrawable2 = new GradientDrawable();
                gradientDrawable2.setCornerRadius(radius);
                if (backgroundColor != null) {
                    gradientDrawable2.setColor(backgroundColor.intValue());
                }
                content.setBackground(gradientDrawable2);
                // Position ordinal 0 maps to bottom gravity and 1 to centre; any other ordinal
                // throws. The same gravity feeds both the tag and the layout params.
                int ordinal = popupVariant.position.ordinal();
                if (ordinal == 0) {
                    gravity = Gravity.BOTTOM;
                } else if (ordinal == 1) {
                    gravity = Gravity.CENTER;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                bannerView.setTag(Integer.valueOf(gravity));
                final FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
                // One lazily computed margin from the container serves both axes, so start, end,
                // top and bottom are equal; a margin of 16 px gives 16 px on every side.
                Lazy margin = LazyKt.lazy(new ViewFunction(8, bannerView));
                int horizontalMargin = ((Number) margin.getValue()).intValue();
                int verticalMargin = ((Number) margin.getValue()).intValue();
                layoutParams2.setMarginStart(horizontalMargin);
                layoutParams2.setMarginEnd(horizontalMargin);
                layoutParams2.topMargin = verticalMargin;
                layoutParams2.bottomMargin = verticalMargin;
                content.setLayoutParams(layoutParams2);
            } else if (variant instanceof FullVariant) {
                // Full screen colors the container itself instead of shaping the content, and the
                // content's layout params are left as they are.
                bannerView.applyBackground(backgroundColor);
            }
            // A status bar color in the config is applied only when the container's host context
            // is an Activity with a window; otherwise it is ignored.
            Integer statusBarColor = firstLayerConfig.statusBarColor;
            if (statusBarColor != null) {
                int color = statusBarColor;
                Context hostContext = bannerView.hostContext;
                Activity activity = hostContext instanceof Activity ? (Activity) hostContext : null;
                Window window = activity != null ? activity.getWindow() : null;
                if (window != null) {
                    window.setStatusBarColor(color);
                }
            }
            // Old children are removed first, so invoking this again replaces the first layer
            // instead of stacking views.
            content.removeAllViews();
            content.addView(new FirstLayerView(themedContext, bannerTheme, firstLayerConfig));
        }
        return Unit.INSTANCE;
    }
}

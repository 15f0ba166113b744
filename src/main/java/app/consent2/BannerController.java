/*
 * Builds and shows the consent banner dialog during construction, then lets callers fill it and
 * tear it down. The constructor holds the context weakly, creates a hidden container view, wraps
 * its root in a full-screen transparent dialog and reveals it. attachContent later swaps the
 * container's content for a second-layer view, and dismiss closes the dialog and releases
 * everything through clearCaches. The views, dialog and cache exist only if a context was
 * available at construction, and clearCaches sets them back to null.
 */
package app.consent2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import cache.ComponentCache;
import com.bugsnag.android.k1_2;
import com.google.android.gms.internal.ads.ld;
import com.usercentrics.sdk.ui.R;
import component.Component;
import component.DisposableComponent;
import consentui.SecondLayerStyleSettings;
import data.UiData;
import ext.Extensions;
import extras.UiExtras;
import holder.DataHolder;
import secondlayer.SecondLayerController;
import secondlayer.SecondLayerView;
import settings.UiSettings;
import theme.BannerTheme;
import ui.UiHolder;
import util.ViewUtils;
import view.BannerContainerView;
import view.BannerViewHolder;
import view.SecondLayerInput;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class BannerController {
    public final BannerTheme theme;
    public final BannerSettings layoutParams;
    public final BannerCallback callback;
    public final UiHolder uiHolder;
    /**
     * Weak so the controller does not keep the context alive; every use goes through getContext
     * and must cope with null.
     */
    public final WeakReference contextRef;
    public BannerContainerView bannerView;
    public d.j_2 dialog;
    /**
     * Set only when the constructor has a context; attachContent and BannerLayoutAction both
     * require it to be non-null.
     */
    public ComponentCache cache;
    /**
     * Computed once, on first read, by LazyValue kind 1: true for landscape orientation or a large
     * screen.
     */
    public final Lazy isLandscape;
    /**
     * Lazy as well, via LazyValue kind 2, which yields LayoutMode.BOTH whatever the settings.
     */
    public final Lazy layoutMode;
    public BannerViewHolder viewHolder;

    public BannerController(Context context, BannerTheme theme, BannerSettings bannerSettings, Integer color, boolean isSheet, BannerCallback callback, UiHolder uiHolder) {
        Window window;
        Intrinsics.checkNotNullParameter(uiHolder, "uiHolder");
        this.theme = theme;
        this.layoutParams = bannerSettings;
        this.callback = callback;
        this.uiHolder = uiHolder;
        this.contextRef = new WeakReference(context);
        Context context2 = getContext();
        Activity activity = context2 instanceof Activity ? (Activity) context2 : null;
        if (!(activity == null || (window = activity.getWindow()) == null)) {
            window.getStatusBarColor();
        }
        Context context3 = getContext();
        i.d_2 themedContext = context3 == null ? null : new i.d_2(context3, R.style.BaseTheme);
        this.isLandscape = LazyKt.lazy(new LazyValue(this, 1));
        Context context4 = getContext();
        if (context4 != null) {
            this.cache = new ComponentCache(2);
            BannerContainerView containerView = new BannerContainerView(context4, theme, themedContext == null ? new i.d_2(context4, R.style.BaseTheme) : themedContext, false);
            containerView.setId(R.id.ucBannerContainer);
            // The container stays hidden until the show step at the end of this
            // block.
            containerView.setVisibility(View.INVISIBLE);
            this.viewHolder = new BannerViewHolder(context4, theme, color, containerView, isSheet);
            this.bannerView = containerView;
            i.d_2 dialogContext = themedContext == null ? new i.d_2(context4, R.style.BaseTheme) : themedContext;
            BannerViewHolder holder = this.viewHolder;
            Intrinsics.checkNotNull(holder);
            View value = (View) holder.rootView.getValue();
            // The dialog is cancelable unless settings exist and ask to prevent dismissal, so a
            // null bannerSettings leaves it cancelable.
            boolean cancelable = bannerSettings == null || !bannerSettings.generalStyleSettings.preventDismiss;
            LazyValue onNoInteraction = new LazyValue(this, 0);
            Intrinsics.checkNotNullParameter(value, "rootView");
            d.AlertDialogBuilder builder = new d.AlertDialogBuilder(dialogContext, R.style.UsercentricsBanner);
            d.AlertParams params = builder.params;
            params.cancelable = cancelable;
            // Cancelling runs LazyValue kind 0, which reports a NO_INTERACTION response with the
            // current consents to the callback.
            params.onCancelListener = new FunctionListener(onNoInteraction);
            params.view = value;
            d.j_2 alertDialog = builder.create();
            alertDialog.setOnShowListener(new ShowListener(alertDialog, false));
            alertDialog.show();
            ViewUtils.adjustRootView(value);
            // The window is sized after show: it is stretched to full screen with a transparent
            // background and no dimming, so only the banner's own views show.
            Window window2 = alertDialog.getWindow();
            if (window2 != null) {
                window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window2.setDimAmount(0.0f);
            }
            this.dialog = alertDialog;
            BannerViewHolder holder2 = this.viewHolder;
            if (holder2 != null) {
                // Reveal step: an animated holder is posted to the main looper as a Runnable and
                // runs after this constructor returns; otherwise the overlay and container are
                // made visible at once.
                if (holder2.animated) {
                    new Handler(Looper.getMainLooper()).post(holder2);
                } else {
                    ((FrameLayout) holder2.overlay.getValue()).setVisibility(View.VISIBLE);
                    holder2.container.setVisibility(View.VISIBLE);
                }
            }
        }
        this.layoutMode = LazyKt.lazy(new LazyValue(this, 2));
    }

    /**
     * Empties the entry map, disposes each component in every inner map of both group maps, and
     * only then clears the group maps, so no component loses its reference before disposal. Every
     * cached value must be a DisposableComponent or the cast fails. Afterwards cache, dialog,
     * bannerView and viewHolder are null, so attachContent fails its cache check if called later.
     */
    public final void clearCaches() {
        ComponentCache componentCache = this.cache;
        if (componentCache != null) {
            ((LinkedHashMap) componentCache.entries).clear();
            LinkedHashMap firstGroups = (LinkedHashMap) componentCache.firstGroups;
            Iterator iterator = firstGroups.values().iterator();
            while (iterator.hasNext()) {
                for (Component component : (Collection<Component>) ((Map) iterator.next()).values()) {
                    ((DisposableComponent) component).dispose();
                }
            }
            LinkedHashMap secondGroups = (LinkedHashMap) componentCache.secondGroups;
            Iterator iterator2 = secondGroups.values().iterator();
            while (iterator2.hasNext()) {
                for (Component component : (Collection<Component>) ((Map) iterator2.next()).values()) {
                    ((DisposableComponent) component).dispose();
                }
            }
            firstGroups.clear();
            secondGroups.clear();
        }
        this.cache = null;
        this.dialog = null;
        this.bannerView = null;
        this.viewHolder = null;
    }

    /**
     * Always ends in clearCaches. The dialog is dismissed only when the context is not destroyed
     * and the dialog is showing; a destroyed context skips dismissal and only releases references.
     * A cleared context counts as not destroyed.
     */
    public final void dismiss() {
        d.j_2 currentDialog;
        Context context = getContext();
        boolean isShowing = true;
        boolean isDestroyed = false;
        if (context != null) {
            if (Extensions.isDestroyed(context)) {
                isDestroyed = true;
            }
        }
        if (isDestroyed) {
            clearCaches();
            return;
        }
        d.j_2 shownDialog = this.dialog;
        if (shownDialog == null || !shownDialog.isShowing()) {
            isShowing = false;
        }
        if (isShowing && (currentDialog = this.dialog) != null) {
            currentDialog.dismiss();
        }
        clearCaches();
    }

    public final Context getContext() {
        return (Context) this.contextRef.get();
    }

    /**
     * Does nothing once the context is gone. Otherwise it builds a SecondLayerController from the
     * holder's consent data, extras, second-layer data and id, the optional second-layer style
     * settings and both lazy values; the cache must still exist.
     */
    public final void attachContent(SecondLayerInput input) {
        Context context = getContext();
        if (context != null) {
            UiHolder holder = this.uiHolder;
            DataHolder consentData = holder.consentData;
            UiExtras extras = holder.extras;
            UiData data = holder.data;
            UiSettings uiSettings = data.settings;
            DataHolder secondLayerData = uiSettings.secondLayerData;
            BannerSettings bannerSettings = this.layoutParams;
            SecondLayerStyleSettings secondLayerOptions = bannerSettings != null ? bannerSettings.secondLayerStyleSettings : null;
            ld details = uiSettings.details;
            ComponentCache componentCache = this.cache;
            Intrinsics.checkNotNull(componentCache);
            boolean landscape = (Boolean) this.isLandscape.getValue();
            LayoutMode mode = (LayoutMode) this.layoutMode.getValue();
            BannerTheme bannerTheme = this.theme;
            BannerCallback bannerCallback = this.callback;
            String id = data.id;
            SecondLayerController secondLayer = new SecondLayerController(context, componentCache, consentData, extras, secondLayerData, id, secondLayerOptions, input, null, details, bannerTheme, landscape, bannerCallback, mode, null);
            BannerContainerView containerView = this.bannerView;
            if (containerView != null) {
                BannerTheme containerTheme = containerView.theme;
                // The background is reset from the theme and the old children removed before the
                // new view is added, so the first layer is replaced rather than stacked.
                containerView.applyBackground(containerTheme.colors.backgroundColor);
                ViewGroup content = containerView.content;
                content.removeAllViews();
                i.d_2 themedContext = containerView.themedContext;
                SecondLayerView secondLayerView = new SecondLayerView(themedContext, containerTheme);
                // The view is wrapped in an attachment object that is passed to attach and also
                // kept on the controller's attachment field before the view joins the layout.
                k1_2 attachment = new k1_2(2, secondLayerView);
                secondLayer.attach(attachment);
                secondLayer.attachment = attachment;
                content.addView(secondLayerView);
            }
        }
    }
}

/*
 * One callback class with three roles, chosen by the constructor and stored in kind; the three
 * constructor arguments are kept untyped in first, second and third, and invoke casts them by
 * kind. Kind 0 takes a factory holder, settles the banner variant and runs a BannerLayoutAction on
 * a live context. Kind 1 takes a UI holder, settles and records the UI variant, then passes a new
 * factory holder to its stored function. Kind 2 takes UI settings and posts a SettingsTask on the
 * loader's queue.
 */
package app.consent2;

import android.content.Context;

import app.ui.UIComponents;
import banner.BannerVariant;
import com.google.android.gms.internal.ads.ld;
import data.UiData;
import ext.Extensions;
import extras.UiExtras;
import holder.DataHolder;
import factory.UiFactory;
import loader.SettingsLoader;
import loader.SettingsTask;
import settings.SettingsRequest;
import settings.UiSettings;
import ui.SelteNiaFactoryHolder;
import ui.UiHolder;
import ui.VariantTracker;
import seltenia.UiVariant;

import java.lang.ref.WeakReference;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionCallback extends Lambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionCallback(BannerVariant variant, ld host, BannerConfig config) {
        super(1);
        this.kind = 0;
        this.first = variant;
        this.second = host;
        this.third = config;
    }

    public ActionCallback(ConsentSdk sdk, UiVariant uiVariant, Function1 onHolderReady) {
        super(1);
        this.kind = 1;
        this.first = sdk;
        this.second = uiVariant;
        this.third = onHolderReady;
    }

    public ActionCallback(SettingsLoader loader, Function1 onResult, SettingsRequest request) {
        super(1);
        this.kind = 2;
        this.first = loader;
        this.second = onResult;
        this.third = request;
    }

    /**
     * Kind 1 as the SDK's UI loader calls it: the loaded UI components become the banner input.
     */
    public final void handle(UIComponents components) {
        // Only a kind-1 instance can run this: first must be a ConsentSdk, and the UiHolder built
        // here goes through invoke to the kind-1 branch. The holder pairs the SDK with its
        // container's controller id and an extras value built from 0.
        ConsentSdk sdk = (ConsentSdk) this.first;
        UiData data = new UiData((UiSettings) components.viewData.settings, components.request.settingsId);
        invoke(new UiHolder(data, new DataHolder(sdk, sdk.container.controllerId()), new UiExtras(0)));
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                BannerVariant resolvedVariant;
                SelteNiaFactoryHolder factoryHolder = (SelteNiaFactoryHolder) obj;
                Intrinsics.checkNotNullParameter(factoryHolder, "selteNiaFactoryHolder");
                BannerVariant variant = (BannerVariant) this.first;
                if (variant == null) {
                    // Derive the variant from the layout settings when none was given
                    int ordinal = factoryHolder.uiHolder.data.settings.layoutSettings.layout.ordinal();
                    // Ordinal 0 gives the sheet, 1 full screen, 2 a bottom popup and 3 a centred
                    // popup; any other ordinal throws, so a new layout value needs a branch here.
                    // Example: ordinal 3 yields new PopupVariant(CENTER).
                    if (ordinal == 0) {
                        resolvedVariant = SheetVariant.INSTANCE;
                    } else if (ordinal == 1) {
                        resolvedVariant = FullVariant.INSTANCE;
                    } else if (ordinal == 2) {
                        resolvedVariant = new PopupVariant(PopupPosition.BOTTOM);
                    } else if (ordinal == 3) {
                        resolvedVariant = new PopupVariant(PopupPosition.CENTER);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    resolvedVariant = variant;
                }
                ld host = (ld) this.second;
                // The host keeps the context only through a weak reference, so it may already be
                // gone; then nothing is laid out and Unit is still returned.
                Context context = (Context) ((WeakReference) host.e_3).get();
                if (context != null) {
                    BannerLayoutAction layoutAction = new BannerLayoutAction(host, context, (BannerConfig) this.third, resolvedVariant, factoryHolder);
                    // Layout is skipped for a destroyed context, and any exception thrown while
                    // laying out is caught here, so it never reaches the caller of invoke.
                    if (!Extensions.isDestroyed(context)) {
                        try {
                            layoutAction.invoke();
                        } catch (Exception ignored) {
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                UiHolder uiHolder = (UiHolder) obj;
                UiSettings uiSettings = uiHolder.data.settings;
                ConsentSdk sdk = (ConsentSdk) this.first;
                UiVariant uiVariant = (UiVariant) this.second;
                // Same ordinal mapping as kind 0, but onto the UiVariant enum: 0 SHEET, 1 FULL, 2
                // POPUP_BOTTOM, 3 POPUP_CENTER, and other values throw.
                if (uiVariant == null) {
                    int ordinal = uiSettings.layoutSettings.layout.ordinal();
                    if (ordinal == 0) {
                        uiVariant = UiVariant.SHEET;
                    } else if (ordinal == 1) {
                        uiVariant = UiVariant.FULL;
                    } else if (ordinal == 2) {
                        uiVariant = UiVariant.POPUP_BOTTOM;
                    } else if (ordinal == 3) {
                        uiVariant = UiVariant.POPUP_CENTER;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                VariantTracker variantTracker = (VariantTracker) sdk.container.variantTracker.getValue();
                String variantName = uiVariant.name();
                // The chosen enum name, e.g. "POPUP_BOTTOM", is stored under "ui_variant" before
                // the holder is passed on, whether the variant was given or derived.
                variantTracker.storage.put("ui_variant", variantName);
                SelteNiaFactoryHolder factoryHolder = new SelteNiaFactoryHolder(uiHolder, (UiFactory) sdk.container.uiFactory.getValue());
                ((Function1) this.third).invoke(factoryHolder);
                return Unit.INSTANCE;
            }
            default: {
                UiSettings uiSettings = (UiSettings) obj;
                SettingsLoader loader = (SettingsLoader) this.first;
                // The result function is not called here: it travels inside the queued
                // SettingsTask together with the original request, the loader and the loaded
                // settings.
                loader.queue.post(new SettingsTask((Function1) this.second, (SettingsRequest) this.third, loader, uiSettings));
                return Unit.INSTANCE;
            }
        }
    }
}

// Stand-in for an obfuscated SDK class that R8 merged under one name; several callers use it in
// different roles. Each role below notes its callers.
package com.google.android.gms.internal.ads;

import tracing.Span;
import tracing.SpanProcessor;

public class ld {
    // Span factory of the performance-monitoring SDK (telemetry.Telemetry, com.drarolix.ctl.comms.Connection):
    // b holds the processor that receives ended spans.
    public Object b;
    // Second-layer service details (app.shared.DispatchHelper): c holds the section labels and b the
    // opt-in/opt-out labels.
    public Object c;
    // Consent SDK service holder (app.consent.ConsentLambda case 10): d is the kotlin.Lazy of the
    // app.consent.ConsentService.
    public Object d;
    // Consent banner host (com.drarolix.control.ConsentFormRunnable, uitask.UiActionRunnable, the
    // banner code of app.consent2): e_3 is the WeakReference to the host context, bannerSettings the
    // game's style, variant and layout the first-layer shape asked for (null: from the settings).
    // As UiSettings.details it holds the first-layer content in d and its style in e_3.
    public Object e_3;
    public app.consent2.BannerSettings bannerSettings;
    public banner.BannerVariant variant;
    public U4.SelteNiaLayout layout;

    // Layer style settings of the consent SDK (consent.layer.ConsentLayerBuilder): generic storage
    // labels in b, palette in c, button labels in d, fonts in e_3.
    public ld(storage.StorageDisclosure genericStorage, predefined.PredefinedUIPalette palette,
              predefined.PredefinedUIButtonLabels buttonLabels, predefined.PredefinedUIFontSettings fonts, int mask) {
        this.b = genericStorage;
        this.c = palette;
        this.d = buttonLabels;
        this.e_3 = fonts;
    }

    public ld(SpanProcessor processor) {
        this.b = processor;
    }

    /** Opens a span; it is handed to processor when it ends. */
    public Span d(String name, int kind, int category, long startTime, Object parentContext, boolean firstClass,
                  boolean network, boolean makeContext, SpanProcessor processor) {
        return new Span(name, kind, category, startTime, parentContext, firstClass, network, makeContext, processor);
    }

    public ld(android.content.Context host, app.consent2.BannerSettings bannerSettings) {
        this.e_3 = new java.lang.ref.WeakReference<android.content.Context>(host);
        this.bannerSettings = bannerSettings;
    }

    public ld(settings.FirstLayerContent content, settings.FirstLayerStyle style) {
        this.d = content;
        this.e_3 = style;
    }

    /** Shows the banner's first layer; callback gets the user's ConsentUserResponse. */
    public void showFirstLayer(kotlin.jvm.functions.Function1 callback) {
        load(new app.consent2.ActionCallback(this.variant, this, new app.consent2.BannerConfig(callback)));
    }

    /** Shows the banner's second layer (the options form); callback gets the user's ConsentUserResponse. */
    public void r(kotlin.jvm.functions.Function1 callback) {
        // DispatchLambda kind 5 builds the controller (a(...)) and attaches the second layer.
        load(new app.lambda.DispatchLambda(this, 5, new app.consent2.BannerConfig(callback)));
    }

    /** Loads the banner settings of the SDK and hands the factory holder to next, on the main thread. */
    private void load(kotlin.jvm.functions.Function1 next) {
        if (((java.lang.ref.WeakReference) this.e_3).get() == null) {
            return;
        }
        app.consent2.ConsentSdk sdk = consentsdk.FontFileReader.getInstance();
        loader.SettingsLoader settingsLoader = new loader.SettingsLoader(sdk, new android.os.Handler(android.os.Looper.getMainLooper()));
        settings.SettingsRequest request = new settings.SettingsRequest(this.layout);
        settingsLoader.load(request, new app.consent2.ActionCallback(settingsLoader, new app.consent2.ActionCallback(sdk, null, next), request));
    }

    /**
     * Builds the banner controller (its dialog shows at once) for the host's style; the controller
     * reports to config and closes when the user has chosen.
     */
    public static app.consent2.BannerController a(ld host, android.content.Context context, app.consent2.BannerConfig config,
                                                  Integer overlayColor, boolean isSheet, ui.SelteNiaFactoryHolder factoryHolder) {
        app.consent2.BannerSettings style = host.bannerSettings;
        theme.BannerTheme bannerTheme = theme.BannerTheme.from(style != null ? style.generalStyleSettings : null,
                ((app.consent2.ConsentSdk) factoryHolder.uiHolder.consentData.sdk).container.layers.colors);
        HostCallback callback = new HostCallback(config);
        app.consent2.BannerController controller = new app.consent2.BannerController(context, bannerTheme, style, overlayColor, isSheet,
                callback, factoryHolder.uiHolder);
        callback.controller = controller;
        return controller;
    }

    /** The banner callback of a host: closes the banner, then hands the response to the caller. */
    public static final class HostCallback implements app.consent2.BannerCallback {
        public final app.consent2.BannerConfig config;
        public app.consent2.BannerController controller;

        public HostCallback(app.consent2.BannerConfig config) {
            this.config = config;
        }

        @Override
        public void onResponse(app.consent2.ConsentUserResponse response) {
            this.controller.dismiss();
            this.config.onResponse.invoke(response);
        }

        @Override
        public void showSecondLayer(view.SecondLayerInput input) {
            this.controller.attachContent(input);
        }
    }
}

/*
 * Implements the consent service on top of a dispatcher, a vendor list loader, a request holder
 * and legacy settings. fetchCookieInfo runs a FetchCookieInfo task on the dispatcher and attaches
 * a success handler and a failure handler to the returned handle. getLegacyConsentConfig walks the
 * legacy settings down to the stored config. The task reads the loader, holder and config back
 * through this instance, so those fields are read when the task runs, not when it is queued.
 */
package app.consent;

import seltenia.LegacyConsent;
import seltenia.LegacyUiSettings;

import holders.ContentHolder;

import dispatch.Dispatcher;

import app.support.TaggedHolder;

import consent.vendors.VendorListLoader;

import app.lambda.DispatchLambda;

import app.network.CallbackLambda;

import kotlin.jvm.internal.Intrinsics;

import settings.LegacySettings;

import tasks.TaskHandle;

public final class ConsentServiceImpl implements ConsentService {
    public final TaggedHolder holder;
    public final Dispatcher dispatcher;
    public final VendorListLoader tcfService;
    public final LegacySettings settingsLegacy;

    public ConsentServiceImpl(final Dispatcher dispatcher, final VendorListLoader tcfService, final TaggedHolder holder, final LegacySettings settingsLegacy) {
        // holder is the only argument accepted without a null check.
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(tcfService, "tcfService");
        Intrinsics.checkNotNullParameter(settingsLegacy, "settingsLegacy");
        this.dispatcher = dispatcher;
        this.tcfService = tcfService;
        this.holder = holder;
        this.settingsLegacy = settingsLegacy;
    }

    @Override
    public final void fetchCookieInfo(final String cookieInfoUrl, final CallbackLambda callbackLambda, final ConsentLambda consentLambda) {
        Intrinsics.checkNotNullParameter(cookieInfoUrl, "cookieInfoURL");
        final FetchCookieInfo fetchCookieInfo = new FetchCookieInfo(this, cookieInfoUrl, null);
        // The URL and this service travel inside the task; the continuation starts as null.
        final TaskHandle task = this.dispatcher.execute(fetchCookieInfo);
        // DispatchLambda case 1 wraps the success callback and case 2 wraps the failure callback,
        // both registered after execute returns.
        task.onSuccess(new DispatchLambda(this,1,callbackLambda));
        task.onFailure(new DispatchLambda(this,2,consentLambda));
    }



    @Override
    public final LegacyConsent getLegacyConsentConfig() {
        // Returns null when uiSettings or its content holder is missing; otherwise the holder's
        // config is cast to LegacyConsent.
        final LegacyUiSettings uiSettings = this.settingsLegacy.data.uiSettings;
        LegacyConsent config;
        if (uiSettings != null) {
            final ContentHolder contentHolder = (ContentHolder) uiSettings.content;
            if (contentHolder != null) {
                config = (LegacyConsent)contentHolder.config;
            }
            else {
                config = null;
            }
        }
        else {
            config = null;
        }
        return config;
    }
}

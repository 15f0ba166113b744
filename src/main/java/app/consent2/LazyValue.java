/*
 * Deferred computations for a BannerController, chosen by kind: 0 reports a no-interaction
 * response to the controller's callback, 1 decides whether the screen counts as landscape, and 2
 * yields the layout mode. The controller uses 1 and 2 as lazy initializers and 0 as the dialog's
 * cancel action.
 */
package app.consent2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.usercentrics.sdk.ui.PredefinedUIResponse;

import ext.Extensions;
import holder.DataHolder;
import ui.UiInteraction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyValue extends Lambda implements Function0 {
    public final int kind;
    public final BannerController controller;

    public LazyValue(BannerController controller, int kind) {
        super(0);
        this.kind = kind;
        this.controller = controller;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BannerController bannerController = this.controller;
                DataHolder consentData = bannerController.uiHolder.consentData;
                // The response combines the SDK's current consents with the controller id from the
                // consent data, tagged NO_INTERACTION, and is converted before it reaches the
                // callback.
                ConsentUserResponse response = Extensions.toConsentUserResponse(new PredefinedUIResponse(UiInteraction.NO_INTERACTION, ((ConsentSdk) consentData.sdk).getConsents(), (String) consentData.controllerId));
                bannerController.callback.onResponse(response);
                return Unit.INSTANCE;
            case 1:
                BannerController bannerController2 = this.controller;
                Context context = bannerController2.getContext();
                Resources resources;
                Configuration configuration;
                // True when orientation is 2 (landscape) or, failing that, when the size bits
                // (screenLayout & 15) are at least 3, large or extra large. A portrait tablet with
                // size 4 counts, a portrait phone with size 2 does not, and a missing context
                // gives false.
                boolean isLarge = false;
                if (context != null && (resources = context.getResources()) != null
                        && (configuration = resources.getConfiguration()) != null && configuration.orientation == 2) {
                    isLarge = true;
                }
                if (!isLarge) {
                    Context context2 = bannerController2.getContext();
                    if ((context2 == null ? 0 : context2.getResources().getConfiguration().screenLayout & 15) >= 3) {
                        isLarge = true;
                    }
                }
                return Boolean.valueOf(isLarge);
            default:
                BannerController bannerController3 = this.controller;
                BannerSettings settings = bannerController3.layoutParams;
                // Always BOTH, whatever the controller's settings.
                return LayoutMode.BOTH;
        }
    }
}

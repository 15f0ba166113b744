/*
 * Both kinds read the granular flag from the TCF options, build GranularTcfSettings from the TCF
 * data's fields b and f, and apply mediation for the captured services. Kind 0 then derives the
 * additional consent data and reports the update. The handler keeps its controller and service
 * list for its whole life and returns Unit.
 */
package app.consent2;

import com.usercentrics.sdk.services.tcf.interfaces.TCFData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Callback taking TCFData. kind 0 applies mediation and then sends the consent update with the
 * AC string; any other kind only applies mediation.
 */
public final class TcfDataHandler extends Lambda<Object> implements y5.l_2 {
    public final int kind;
    public final ConsentController owner;
    public final ArrayList services;

    public TcfDataHandler(ConsentController consentController, ArrayList services, int kind) {
        super(1);
        this.kind = kind;
        this.owner = consentController;
        this.services = services;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0: {
                TCFData tcfData = (TCFData) obj;
                Intrinsics.checkNotNullParameter(tcfData, "tcfData");
                boolean enabled = ((O4.TcfOptionsHolder) owner.dependencies.tcfOptions.getValue()).options.granularEnabled();
                owner.applyMediation(services, new v3.GranularTcfSettings(tcfData.b, tcfData.f, enabled));
                g3.AdditionalConsentModeSettings acmSettings = (g3.AdditionalConsentModeSettings) owner.dependencies.additionalConsentMode.getValue();
                String acString = acmSettings.acString;
                EmptyList emptyList = EmptyList.INSTANCE;
                AdditionalConsentModeData additionalConsentModeData;
                // Without an AC string or ad tech providers an empty additional consent is reported
                if (acString != null && !StringsKt.isBlank(acString)) {
                    List providers = acmSettings.adTechProviders;
                    // Both a non-blank AC string and a non-empty provider list are needed; a
                    // string with no providers still yields the empty data.
                    additionalConsentModeData = providers != null && !providers.isEmpty()
                            ? new AdditionalConsentModeData(providers, acString)
                            : new AdditionalConsentModeData(emptyList, "");
                } else {
                    additionalConsentModeData = new AdditionalConsentModeData(emptyList, "");
                }
                // Only the AC string reaches notifyConsentUpdate, together with tcfData's g and
                // the captured services; the provider list is not passed on.
                owner.notifyConsentUpdate(tcfData.g, additionalConsentModeData.acString, services);
                return Unit.INSTANCE;
            }
            default: {
                TCFData tcfData = (TCFData) obj;
                Intrinsics.checkNotNullParameter(tcfData, "tcfData");
                boolean enabled = ((O4.TcfOptionsHolder) owner.dependencies.tcfOptions.getValue()).options.granularEnabled();
                // Matches the first half of kind 0, and no consent update is sent.
                owner.applyMediation(services, new v3.GranularTcfSettings(tcfData.b, tcfData.f, enabled));
                return Unit.INSTANCE;
            }
        }
    }
}

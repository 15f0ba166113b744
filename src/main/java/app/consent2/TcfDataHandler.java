package app.consent2;

import com.usercentrics.sdk.services.tcf.interfaces.TCFData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Callback taking TCFData. classId 0 applies mediation and then sends the consent update with the
 * AC string; any other classId only applies mediation.
 */
public final class TcfDataHandler extends z5.i_2 implements y5.l_2 {
    public final int $r8$classId;
    public final ConsentController owner;
    public final ArrayList services;

    public TcfDataHandler(ConsentController consentController, ArrayList services, int classId) {
        super(1);
        this.$r8$classId = classId;
        this.owner = consentController;
        this.services = services;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                TCFData tcfData = (TCFData) obj;
                z5.h_2.e(tcfData, "tcfData");
                boolean enabled = ((O4.a_2) owner.dependencies.B.getValue()).b.b();
                owner.applyMediation(services, new v3.e(tcfData.b, tcfData.f, enabled));
                g3.c_2 acmSettings = (g3.c_2) owner.dependencies.W.getValue();
                String acString = acmSettings.e;
                o5.q_2 emptyList = o5.q_2.a;
                AdditionalConsentModeData additionalConsentModeData;
                // Without an AC string or ad tech providers an empty additional consent is reported
                if (acString != null && !H5.n.w0(acString)) {
                    List providers = acmSettings.d;
                    Collection providerCollection = (Collection) providers;
                    additionalConsentModeData = providerCollection != null && !providerCollection.isEmpty()
                            ? new AdditionalConsentModeData(providers, acString)
                            : new AdditionalConsentModeData(emptyList, "");
                } else {
                    additionalConsentModeData = new AdditionalConsentModeData(emptyList, "");
                }
                // Mediation is applied before this update. Only the AC string is forwarded; the
                // provider list only decides whether that string is empty.
                owner.notifyConsentUpdate(tcfData.g, additionalConsentModeData.acString, services);
                return n5.u_2.a;
            }
            default: {
                TCFData tcfData = (TCFData) obj;
                z5.h_2.e(tcfData, "tcfData");
                boolean enabled = ((O4.a_2) owner.dependencies.B.getValue()).b.b();
                owner.applyMediation(services, new v3.e(tcfData.b, tcfData.f, enabled));
                return n5.u_2.a;
            }
        }
    }
}

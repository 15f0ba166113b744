// Stands in for the consent SDK's controller; environment gives the dispatcher its callbacks are posted on.
// It saves the user's decisions through the SDK instance (facade), applies them to the mediated ad
// SDKs and publishes the "consent updated" and mediation events.
package app.consent2;

import app.consent.ConsentLambda;

import com.usercentrics.sdk.UpdatedConsentPayload;
import com.usercentrics.sdk.mediation.data.MediationResultPayload;

import dispatch.Dispatcher;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import seltenia.ConsentType;

public class ConsentController {
    public final Environment environment;

    /** Mediation, CCPA state and settings, made on first use. */
    public j3.f_2 dependencies;
    /** The SDK instance whose decisions this controller saves. */
    public ConsentFacade facade;

    public ConsentController(final Environment environment) {
        this.environment = environment;
    }

    public Object getSettingsService() {
        return new S3.h_2(facade);
    }

    /**
     * Saves decisions (template id -> granted, or null) explicitly, then applies the resulting consents to
     * the mediated SDKs and publishes them; returns the consents. It never suspends, so frame is
     * not resumed.
     */
    public static Object saveDecisionInternal(final ConsentController controller, final Object decisions, final ContinuationImpl frame) {
        final ArrayList[] consents = {null};
        // Re-entered from its frame (SaveDecisionContinuation) there is nothing new to store.
        final Map pending = decisions != null ? (Map) decisions : java.util.Collections.emptyMap();
        for (Object o : pending.entrySet()) {
            final Map.Entry entry = (Map.Entry) o;
            controller.facade.saveDecision((String) entry.getKey(),
                    Boolean.TRUE.equals(entry.getValue()) ? ConsentType.GRANTED : ConsentType.DENIED, list -> {
                        consents[0] = (ArrayList) list;
                        return Unit.INSTANCE;
                    });
        }
        if (consents[0] == null) {
            consents[0] = ((ConsentSdk) controller.facade).getConsents();
        }
        controller.applyMediation(consents[0], null);
        controller.notifyConsentUpdate("", "", consents[0]);
        return consents[0];
    }

    /** Hands the consents (and the granular TCF signal, if any) to the mediated SDKs; publishes the result. */
    public void applyMediation(final ArrayList consents, final v3.e granular) {
        final MediationResultPayload payload = (MediationResultPayload) new MediationApplyCoroutine(this, consents, granular, null).f(null, null);
        new ConsentLambda(17, payload).invoke();
    }

    /** Publishes a "consent updated" event. */
    public void notifyConsentUpdate(final String tcString, final String acString, final ArrayList consents) {
        final String controllerId = ((ConsentSdk) facade).container.controllerId();
        new ConsentLambda(19, new UpdatedConsentPayload(consents, controllerId, tcString, acString)).invoke();
    }

    /** The controller's runtime environment. */
    public static final class Environment {
        private final Dispatcher dispatcher;

        public Environment(final Dispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        public Dispatcher dispatcher() {
            return dispatcher;
        }
    }
}

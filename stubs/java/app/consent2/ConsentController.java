// Stands in for the consent SDK's controller; environment gives the dispatcher its callbacks are posted on.
// It saves the user's decisions through the SDK instance (facade) and to the consents backend
// (SaveConsentsDataJob), applies them to the mediated ad SDKs and publishes the "consent updated"
// and mediation events (under TCF through TcfDataHandler).
package app.consent2;

import app.consent.ConsentLambda;
import app.lambda.ConsentService;
import app.lambda.DispatchLambda;
import app.lambda.SaveConsentsDataJob;

import com.usercentrics.sdk.UpdatedConsentPayload;
import com.usercentrics.sdk.mediation.data.MediationResultPayload;

import dispatch.Dispatcher;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import seltenia.ConsentAction;
import seltenia.ConsentType;

import tcf.TcfService;

public class ConsentController {
    public final Environment environment;

    /** Mediation, CCPA state and settings, made on first use. */
    public j3.ControllerDependencies dependencies;
    /** The SDK instance whose decisions this controller saves. */
    public ConsentFacade facade;
    /** Sends the saved consents to the consents backend. */
    public ConsentService consentService;
    /** The SDK's TCF data under the TCF variant, else null. */
    public TcfService tcfService;

    public ConsentController(final Environment environment) {
        this.environment = environment;
    }

    public Object getSettingsService() {
        return new S3.CmpDataService(facade);
    }

    /**
     * Saves decisions (template id -> granted, or null) explicitly, then hands the resulting consents
     * on (saved); returns the consents. It never suspends, so frame is not resumed.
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
        final ConsentAction trigger = consents[0] != null ? ConsentAction.UPDATE_SERVICES : null;
        if (consents[0] == null) {
            consents[0] = ((ConsentSdk) controller.facade).getConsents();
        }
        controller.saved(consents[0], trigger);
        return consents[0];
    }

    /**
     * Sends the consents stored on trigger (null: nothing new stored) to the consents backend, then
     * applies them to the mediated SDKs and publishes them (under TCF once the TCF data reaches
     * TcfDataHandler on the main thread).
     */
    public void saved(final ArrayList consents, final ConsentAction trigger) {
        if (trigger != null) {
            consentService.scope.launch(new SaveConsentsDataJob(consentService, trigger, null));
        }
        if (tcfService != null) {
            new DispatchLambda(this, (Function1) new TcfDataHandler(this, consents, 0)).invoke(tcfService.getTcfData());
        } else {
            applyMediation(consents, null);
            notifyConsentUpdate("", "", consents);
        }
    }

    /** Hands the consents (and the granular TCF signal, if any) to the mediated SDKs; publishes the result. */
    public void applyMediation(final ArrayList consents, final v3.GranularTcfSettings granular) {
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

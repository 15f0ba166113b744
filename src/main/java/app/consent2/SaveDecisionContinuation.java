/*
 * Resumption object for ConsentController.saveDecisionInternal, holding the step label and the
 * last resume value across suspensions.
 */
package app.consent2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SaveDecisionContinuation extends s5.c_2 {
    public int label;
    public final ConsentController owner;
    public Object result;

    public SaveDecisionContinuation(ConsentController consentController, s5.c_2 completion) {
        super(completion);
        this.owner = consentController;
    }

    @Override
    public final Object h(Object obj) {
        // The top bit of label is set before saveDecisionInternal is re-entered with this object.
        // A suspended marker passes through unchanged, and any other outcome is wrapped in n5.h_2.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = ConsentController.saveDecisionInternal(owner, null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new n5.h_2(outcome);
    }
}

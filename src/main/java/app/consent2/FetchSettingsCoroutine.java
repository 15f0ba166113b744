package app.consent2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Coroutine body returning the settings service's current CMP data. Each run builds a fresh
 * instance bound to the same controller.
 */
public final class FetchSettingsCoroutine extends s5.g_2 implements y5.p_2 {
    public final ConsentController owner;

    public FetchSettingsCoroutine(ConsentController consentController, Continuation completion) {
        super(2, completion);
        this.owner = consentController;
    }

    @Override
    public final Continuation b(Object obj, Continuation completion) {
        return new FetchSettingsCoroutine(owner, completion);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((FetchSettingsCoroutine) b(obj, (Continuation) obj2)).h(Unit.INSTANCE);
    }

    @Override
    public final Object h(Object obj) {
        ResultKt.throwOnFailure(obj);
        return ((S3.CmpDataService) owner.getSettingsService()).getCmpData();
    }
}

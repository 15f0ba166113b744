package app.consent2;

/**
 * Coroutine body returning the result of the settings service's i(). Each run builds a fresh
 * instance bound to the same controller.
 */
public final class FetchSettingsCoroutine extends s5.g_2 implements y5.p_2 {
    public final ConsentController owner;

    public FetchSettingsCoroutine(ConsentController consentController, q5.d_2 completion) {
        super(2, completion);
        this.owner = consentController;
    }

    @Override
    public final q5.d_2 b(Object obj, q5.d_2 completion) {
        return new FetchSettingsCoroutine(owner, completion);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((FetchSettingsCoroutine) b((q4.h_2) obj, (q5.d_2) obj2)).h(n5.u_2.a);
    }

    @Override
    public final Object h(Object obj) {
        n5.a_2.f(obj);
        return ((S3.h_2) owner.getSettingsService()).i();
    }
}

/*
 * Continuation for the suspending SdkEntry.initialize, with fields that call can hold between
 * suspensions.
 */
package app.consent2;

import errors.ConsentException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitCoroutine extends ContinuationImpl {
    public BannerConfig config;
    public ConsentException error;
    public int label;
    public SdkEntry owner;
    public Object result;

    public InitCoroutine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Each resume stores the result, sets the top bit of label and re-enters initialize with
        // this object.
        this.label |= Integer.MIN_VALUE;
        SdkEntry entry = SdkEntry.INSTANCE;
        return SdkEntry.initialize(null, this);
    }
}

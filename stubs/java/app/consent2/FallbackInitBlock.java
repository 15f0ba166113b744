// Stands in for the consent SDK's offline initialisation block (a coroutine body launched after
// the online attempt failed): builds the SDK from the shipped settings and reports the result.
package app.consent2;

import errors.ConsentException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import services.ServiceLocator;

public final class FallbackInitBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ServiceLocator services;
    public final ConsentException onlineError;

    public FallbackInitBlock(ServiceLocator services, ConsentException onlineError, Continuation completion) {
        super(2, completion);
        this.services = services;
        this.onlineError = onlineError;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new FallbackInitBlock(services, onlineError, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FallbackInitBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            services.complete(new SuccessResult(services.initOffline()));
        } catch (Exception e) {
            e.addSuppressed(onlineError);
            services.complete(new ErrorResult(e));
        }
        return Unit.INSTANCE;
    }
}

// Stands in for the consent SDK's entry object: start builds the service graph, runs the storage
// migrations and runs the suspending initialize (online first; InitFallbackHandler falls back to
// the shipped settings), and waits for the result.
package app.consent2;

import android.content.Context;

import com.usercentrics.sdk.UsercentricsOptions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;

import migrations.Migrator;

import services.ServiceLocator;

import storage.migration.MigrationPathException;

public final class SdkEntry {
    public static final SdkEntry INSTANCE = new SdkEntry();

    private static volatile ServiceLocator services;

    private SdkEntry() {
    }

    public static ServiceLocator services() {
        return services;
    }

    /** Starts the SDK and returns the result of initialisation (SuccessResult or ErrorResult). */
    public static UiResult start(Context context, UsercentricsOptions options) throws Exception {
        ServiceLocator locator = new ServiceLocator(context, options);
        services = locator;
        try {
            ((Migrator) locator.container.migrator.getValue()).migrate();
        } catch (MigrationPathException e) {
            locator.logger().error(e.getMessage(), e);
        }
        locator.container.consentService.getValue();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) -> initialize(null, completion));
        return locator.await();
    }

    /** Initialises online, suspended (frame InitCoroutine) while the settings load; a failure goes to InitFallbackHandler. */
    public static Object initialize(Object config, Continuation continuation) {
        ServiceLocator locator = services;
        if (!(continuation instanceof InitCoroutine) || (((InitCoroutine) continuation).label & Integer.MIN_VALUE) == 0) {
            InitCoroutine frame = new InitCoroutine(continuation);
            frame.owner = INSTANCE;
            locator.dispatcher().background.execute(() -> {
                Object outcome;
                try {
                    outcome = locator.initOnline();
                } catch (Throwable e) {
                    outcome = ResultKt.createFailure(e);
                }
                IntrinsicsKt.intercepted(frame).resumeWith(outcome);
            });
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        Object outcome = ((InitCoroutine) continuation).result;
        try {
            ResultKt.throwOnFailure(outcome);
            locator.complete(new SuccessResult((ConsentSdk) outcome));
        } catch (Exception e) {
            InitFallbackHandler.onInitError.invoke(e);
        }
        return Unit.INSTANCE;
    }
}

// Stands in for the consent SDK's entry object: start builds the service graph, runs the storage
// migrations and initialises (online first; InitFallbackHandler falls back to the shipped
// settings), and waits for the result.
package app.consent2;

import android.content.Context;

import com.usercentrics.sdk.UsercentricsOptions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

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
        initialize(null, null);
        return locator.await();
    }

    /** Initialises online; a failure hands over to InitFallbackHandler.onInitError. Never suspends. */
    public static Object initialize(Object unused, Continuation continuation) {
        ServiceLocator locator = services;
        try {
            locator.complete(new SuccessResult(locator.initOnline()));
        } catch (Exception e) {
            InitFallbackHandler.onInitError.invoke(e);
        }
        return Unit.INSTANCE;
    }
}

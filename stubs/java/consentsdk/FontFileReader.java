// Stands in for the consent SDK's static entry point (the SDK's main singleton facade, here under an
// invented name): initialize reads the CMP settings from settings.json shipped beside this class
// (no settings server can be reached), whenReady reports the ready status or the init error, and
// getInstance returns the SDK instance (app.consent2.ConsentSdk).
package consentsdk;

import android.content.Context;

import app.consent2.ConsentSdk;
import app.lambda.DelegatingLambda;

import errors.ConsentError;


import kotlin.jvm.functions.Function1;

import com.usercentrics.sdk.UsercentricsOptions;

public final class FontFileReader {
    private static ConsentSdk instance;
    private static ConsentError initError;

    private FontFileReader() {
    }

    /**
     * Runs the SDK's initialize step (app.lambda.DelegatingLambda 8: warns when called again, records
     * the running instance), then loads the settings; a later call starts over (the stored
     * decisions stay).
     */
    public static synchronized void initialize(Context context, UsercentricsOptions options) {
        new DelegatingLambda(options, 8, context).invoke();
        instance = null;
        initError = null;
        try {
            // The SDK's start (app.consent2.SdkEntry): service graph, storage migrations, settings
            // online, else the settings.json shipped beside this class.
            app.consent2.UiResult result = app.consent2.SdkEntry.start(context, options);
            if (result instanceof app.consent2.ErrorResult) {
                Throwable cause = ((app.consent2.ErrorResult) result).cause;
                initError = new ConsentError("Usercentrics was not able to initialize: " + cause.getMessage(), cause);
                return;
            }
            instance = (ConsentSdk) ((app.consent2.SuccessResult) result).value;
        } catch (Exception e) {
            initError = new ConsentError("Usercentrics was not able to initialize: " + e.getMessage(), e);
        }
    }

    /** Calls onReady with the ready status, or onError with the init error (or when not initialised). */
    public static void whenReady(Function1 onReady, Function1 onError) {
        ConsentSdk sdk;
        ConsentError error;
        synchronized (FontFileReader.class) {
            sdk = instance;
            error = initError;
        }
        if (sdk != null) {
            onReady.invoke(sdk.getReadyStatus());
        } else {
            onError.invoke(error != null ? error
                    : new ConsentError("Usercentrics was not initialized, call initialize first", null));
        }
    }

    /** The initialised SDK instance; throws when initialize has not succeeded. */
    public static synchronized ConsentSdk getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Usercentrics was not initialized", initError);
        }
        return instance;
    }
}

// Stands in for the consent SDK's consents service: the logger and the scope its buffer jobs run on.
package app.lambda;

import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;

import dispatch.Dispatcher;
import kotlin.jvm.functions.Function1;
import logging.Logger;
import seltenia.SettingsData;

public class ConsentService {
    public final Logger logger;
    public final Dispatcher scope;
    // The SDK's storage.DeviceStorage (the consents buffer lives there).
    public Object storage;
    public final Holder holder = new Holder();
    public UsercentricsSettings settings;
    // Sends one consents save to the consents backend and answers whether it was stored there (set
    // at the SDK's start: DependencyContainer.consentsSender).
    public Function1 sender;

    public ConsentService(final Logger logger, final Dispatcher scope) {
        this.logger = logger;
        this.scope = scope;
    }

    public UsercentricsSettings getSettings() {
        return settings;
    }

    /**
     * Sends one consents save. A sent save leaves the consents buffer; one that cannot be sent is
     * logged and kept in the buffer until a later load replays it.
     */
    public static void applyConsents(final ConsentService service, final SaveConsentsData data) {
        Throwable failure;
        try {
            if (service.sender != null && Boolean.TRUE.equals(service.sender.invoke(data))) {
                new DelegatingLambda(service, 0, data).invoke();
                return;
            }
            failure = new IllegalStateException("The consents backend cannot be reached");
        } catch (RuntimeException e) {
            failure = e;
        }
        new DispatchLambda(service, 0, data).invoke(failure);
    }

    // The active settings ids.
    public static final class Holder {
        public SettingsData settings;
    }
}

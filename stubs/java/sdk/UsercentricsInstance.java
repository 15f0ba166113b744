// Stands in for the consent SDK's static entry point: keeps the running instance.
package sdk;

import android.content.Context;

import com.usercentrics.sdk.UsercentricsOptions;

import core.SdkInstance;
import logging.LogSink;

public final class UsercentricsInstance {
    private static SdkInstance current;
    public static UsercentricsOptions options;

    public static synchronized SdkInstance currentSdk() {
        return current;
    }

    public static synchronized void initialize(UsercentricsOptions opts, Context context) {
        options = opts;
        current = new SdkInstance(new LogSink("Usercentrics"));
    }
}

// Stand-in for androidx.webkit's outlined factory of the platform TracingConfig.Builder.
package app.consent2;

import android.webkit.TracingConfig;

public final class ConsentHelper {
    private ConsentHelper() {
    }

    public static TracingConfig.Builder initialize() {
        return new TracingConfig.Builder();
    }
}

// Stand-in for the consent SDK's runtime entry as the UI reaches it: the consent manager of the
// running SDK (the initialised instance behind consentsdk.FontFileReader).
package core;

import app.consent2.ConsentSdk;
import consentsdk.FontFileReader;

public final class ConsentRuntime {
    private ConsentRuntime() {
    }

    public static ConsentSdk getConsentManager() {
        return FontFileReader.getInstance();
    }
}

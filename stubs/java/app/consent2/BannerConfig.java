// Stand-in for the consent SDK's banner request: the caller's callback that receives the user's
// response (a Function1 taking a ConsentUserResponse).
package app.consent2;

import kotlin.jvm.functions.Function1;

public final class BannerConfig {
    public final Function1 onResponse;

    public BannerConfig(Function1 onResponse) {
        this.onResponse = onResponse;
    }
}

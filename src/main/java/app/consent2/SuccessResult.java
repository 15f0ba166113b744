/*
 * Success outcome of a UI result, holding the ConsentSdk, which must be non-null.
 */
package app.consent2;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult extends UiResult {
    public final ConsentSdk value;

    public SuccessResult(ConsentSdk value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }
}

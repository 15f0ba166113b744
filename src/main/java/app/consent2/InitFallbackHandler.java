/*
 * Two shared function objects, told apart by kind: onInitError reacts to a failed online
 * initialization, and vendorIdMapper maps a TCF vendor to a value read from it. Both are created
 * with arity 1.
 */
package app.consent2;

import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;

import errors.ConsentException;
import services.ServiceLocator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InitFallbackHandler extends Lambda implements Function1 {
    public static final InitFallbackHandler onInitError = new InitFallbackHandler(1, 0);
    public static final InitFallbackHandler vendorIdMapper = new InitFallbackHandler(1, 1);
    public final int kind;

    public InitFallbackHandler(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                // The failure is wrapped in a ConsentException with an empty message, logged, and
                // an offline initialization is launched on the service dispatcher. With no service
                // locator available, nothing is logged or launched, and Unit is returned either
                // way.
                SdkEntry entry = SdkEntry.INSTANCE;
                ConsentException exception = new ConsentException("", error);
                ServiceLocator services = SdkEntry.services();
                if (services != null) {
                    services.logger().log("Usercentrics SDK was not able to initialize online, let's try to initialize offline", exception);
                    services.dispatcher().launch(new FallbackInitBlock(services, exception, null));
                }
                return Unit.INSTANCE;
            default:
                TCFVendor vendor = (TCFVendor) obj;
                Intrinsics.checkNotNullParameter(vendor, "it");
                return vendor.g;
        }
    }
}

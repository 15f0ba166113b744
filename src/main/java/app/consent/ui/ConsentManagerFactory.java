/*
 * Function0 whose invoke returns the consent manager from ConsentRuntime. The two shared instances
 * differ only in their variant, and both variants make the same call.
 */
package app.consent.ui;

import core.ConsentRuntime;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConsentManagerFactory extends Lambda implements Function0 {
    /**
     * Both instances are built with arity 0, which matches the no-argument invoke of Function0.
     */
    public static final ConsentManagerFactory first = new ConsentManagerFactory(0, 0);
    public static final ConsentManagerFactory second = new ConsentManagerFactory(0, 1);
    public final int variant;

    public ConsentManagerFactory(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return ConsentRuntime.getConsentManager();
            default:
                return ConsentRuntime.getConsentManager();
        }
    }
}

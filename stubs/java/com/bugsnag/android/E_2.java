// Stands in for an R8-merged lambda class placed in the crash reporter's package (obfuscated name
// E_2): the kind picks the role. Kind 2 runs the app's startup task that it carries.
package com.bugsnag.android;

public final class E_2 implements Runnable {
    public final Object target;

    public E_2(final int kind, final Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        // kind 2, the only one its callers use: the carried task
        ((Runnable) target).run();
    }
}

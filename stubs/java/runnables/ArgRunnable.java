// Stands in for androidx.core ActivityRecreator's posted steps: kind 5 tells the lifecycle proxy
// which activity token is being recreated, kind 6 unregisters the proxy from the application.
package runnables;

import android.app.Application;

import recreate.ActivityLifecycleProxy;

public final class ArgRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public ArgRunnable(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((ActivityLifecycleProxy) target).currentlyRecreatingToken = argument;
        } else {
            ((Application) target).unregisterActivityLifecycleCallbacks((ActivityLifecycleProxy) argument);
        }
    }
}

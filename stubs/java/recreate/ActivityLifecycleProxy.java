// Stands in for androidx.core ActivityRecreator.LifecycleCheckCallbacks: watches the activity
// being recreated (its destruction).
package recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleProxy implements Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingToken;
    public Activity activity;

    public ActivityLifecycleProxy(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    /**
     * Empty in this stub; the androidx callbacks queue the destroyed activity's stop here and also
     * record its start and destruction.
     */
    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (a == activity) {
            activity = null;
        }
    }
}

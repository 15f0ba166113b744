// Stand-in for datatransport JobInfoScheduler (schedules uploads through the platform JobScheduler).
package scheduling;

import android.content.Context;

public class JobWorkScheduler {
    public final Context context;
    public final SchedulingConfig config;

    public JobWorkScheduler(Context context, SchedulingConfig config) {
        this.context = context;
        this.config = config;
    }
}

// Stand-in for datatransport JobInfoScheduler (schedules uploads through the platform JobScheduler).
package scheduling;

import android.content.Context;

public class JobWorkScheduler {
    public JobWorkScheduler(Context context, SchedulingConfig config) {
    }
}

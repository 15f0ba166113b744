// Stand-in for datatransport SchedulerConfig.
package scheduling;

public class SchedulingConfig {
    public final long delayMillis;

    public SchedulingConfig(long delayMillis) {
        this.delayMillis = delayMillis;
    }
}

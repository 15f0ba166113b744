// Stand-in for datatransport SchedulerConfig.
package scheduling;

public class SchedulingConfig {
}

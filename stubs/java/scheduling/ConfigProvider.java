// Stand-in for datatransport's SchedulerConfig provider.
package scheduling;

public interface ConfigProvider {
    Object get();
}

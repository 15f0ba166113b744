// Stand-in for a WorkManager row (Preference key/long_value or WorkTag tag/work_spec_id).
package workdb;

public class WorkRecord {
    public String key;
    public Long longValue;
    public String workSpecId;

    public WorkRecord(String key, Long longValue, String workSpecId) {
        this.key = key;
        this.longValue = longValue;
        this.workSpecId = workSpecId;
    }
}

// Stands in for a consent SDK pending task.
package attributes;

public interface PendingTask {
    void run();
}

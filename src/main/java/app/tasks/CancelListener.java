/*
 * Callback for a task that ends by being cancelled.
 */
package app.tasks;

public interface CancelListener {
    void onCanceled();
}

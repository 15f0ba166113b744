// Stands in for the consent SDK's task failure (thrown out of a suspending task).
package tasks;

public class TaskException extends RuntimeException {
}

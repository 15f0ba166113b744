// Stands in for the consent SDK UI's action callback.
package callbacks;

public interface Callback {
    void perform();
}

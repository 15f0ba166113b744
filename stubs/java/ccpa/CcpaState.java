// Stands in for the consent SDK's CCPA toggle state.
package ccpa;

public final class CcpaState {
    public Boolean toggled;
}

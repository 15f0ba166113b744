// Stands in for the consent SDK's CCPA state store: state() gives the current state, whose
// optedOut is the user's opt-out (null before any choice).
package L3;

public final class CcpaStateStore {
    private State state = new State(null);

    public State state() {
        return state;
    }

    public static final class State {
        public final Boolean optedOut;

        public State(Boolean optedOut) {
            this.optedOut = optedOut;
        }
    }
}

// Stands in for the consent SDK's CCPA state store (R8 name): a() gives the current state, whose c
// is the user's opt-out (null before any choice).
package L3;

public final class a_2 {
    private State state = new State(null);

    public State a() {
        return state;
    }

    public static final class State {
        public final Boolean c;

        public State(Boolean optedOut) {
            this.c = optedOut;
        }
    }
}

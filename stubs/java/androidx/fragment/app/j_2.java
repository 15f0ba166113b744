// Stand-in for an obfuscated androidx class that R8 merged with other code: here a Runnable that
// runs the action it was made with.
package androidx.fragment.app;

public final class j_2 implements Runnable {
    private final Runnable action;

    public j_2(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}

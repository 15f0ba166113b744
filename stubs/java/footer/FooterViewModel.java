// Stands in for the consent SDK's second-layer footer view model: the toggle's checked state and
// the updater told which button was pressed.
package footer;

import layout.ButtonType;

import kotlin.jvm.functions.Function1;

public final class FooterViewModel {
    public final State state = new State();
    public final Updater updater;

    public FooterViewModel(Function1 onButton) {
        this.updater = new Updater(onButton);
    }

    public static final class State {
        public boolean checked;
    }

    public static final class Updater {
        public final Function1 onButton;

        public Updater(Function1 onButton) {
            this.onButton = onButton;
        }

        public void update(ButtonType type) {
            onButton.invoke(type);
        }
    }
}

/*
 * Callback for a change to an ExpandableLayout's expanded state. On every call it rebinds the
 * layout with the stored theme, section header and callback. When the new state is expanded, it
 * also posts a DispatchRunnable to the layout, so that work runs later on the layout's message
 * queue rather than inside the rebind.
 */
package app.consent.ui;

import com.bugsnag.android.BoundMethodReference;

import app.task.DispatchRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import theme.Theme;

public final class SwitchChangeHandler extends Lambda implements Function1 {

        public final ExpandableLayout owner;
        public final Theme theme;
        public final SectionHeader item;
        public final BoundMethodReference callback;

        public SwitchChangeHandler(ExpandableLayout owner, Theme theme, SectionHeader item, BoundMethodReference callback) {
            super(1);
            this.owner = owner;
            this.theme = theme;
            this.item = item;
            this.callback = callback;
        }

        @Override
        public final Object invoke(Object obj) {
            boolean expanded = ((Boolean) obj).booleanValue();
            ExpandableLayout expandableLayout = this.owner;
            expandableLayout.bind(this.theme, this.item, this.callback);
            // Collapsing only rebinds the layout, and nothing is posted.
            if (expanded) {
                expandableLayout.post(new DispatchRunnable(7, expandableLayout));
            }
            return Unit.INSTANCE;
        }
    }

/*
 * Row form of the button layout: a single list of buttons, with equality and hash taken from that
 * list alone, so the same buttons in another order make a different row.
 */
package app.consent2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonRow extends h6.ButtonLayout {
    public final List buttons;

    public ButtonRow(List buttons) {
        this.buttons = buttons;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonRow)) {
            return false;
        }
        ButtonRow buttonRow = (ButtonRow) obj;
        return Intrinsics.areEqual(this.buttons, buttonRow.buttons);
    }

    public int hashCode() {
        return this.buttons.hashCode();
    }

    public String toString() {
        // The "Row(buttons=" prefix tells a row apart from a column in logs.
        return com.freshchat.consumer.sdk.c.DataClassHelpers.appendAndClose(new StringBuilder("Row(buttons="), this.buttons, ')');
    }
}

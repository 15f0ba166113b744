/*
 * Button layout holding its buttons as one list. Two columns are equal exactly when their lists
 * are equal, so element order matters.
 */
package app.consent2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonColumn extends h6.ButtonLayout {
    public final List buttons;

    public ButtonColumn(List buttons) {
        this.buttons = buttons;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonColumn)) {
            return false;
        }
        return Intrinsics.areEqual(this.buttons, ((ButtonColumn) obj).buttons);
    }

    public int hashCode() {
        return this.buttons.hashCode();
    }

    public String toString() {
        // The printed form starts with "Column(buttons=" and then shows the list.
        return com.freshchat.consumer.sdk.c.DataClassHelpers.appendAndClose(new StringBuilder("Column(buttons="), this.buttons, ')');
    }
}

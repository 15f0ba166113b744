// Stands in for the consent SDK UI's holder of the dialog it has open.
package app.ui.actions;

import android.app.Dialog;

public final class DialogHolder {
    public Dialog dialog;
}

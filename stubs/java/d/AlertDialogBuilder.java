// Stand-in for androidx.appcompat.app.AlertDialog.Builder: params holds the parameters, create()
// creates the dialog.
package d;

import android.content.Context;

public final class AlertDialogBuilder {
    public final AlertParams params;
    public final int themeResId;

    public AlertDialogBuilder(Context context, int themeResId) {
        this.params = new AlertParams(context);
        this.themeResId = themeResId;
    }

    /**
     * Applies only three params; AndroidX's create also applies the title, message and buttons.
     */
    public j_2 create() {
        j_2 dialog = new j_2(this.params.context, this.themeResId);
        dialog.setCancelable(this.params.cancelable);
        dialog.setOnCancelListener(this.params.onCancelListener);
        if (this.params.view != null) {
            dialog.setView(this.params.view);
        }
        return dialog;
    }
}

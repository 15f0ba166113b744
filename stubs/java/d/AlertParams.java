// Stand-in for androidx.appcompat AlertController.AlertParams: whether the dialog is cancelable,
// its cancel listener and its custom view.
package d;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class AlertParams {
    public final Context context;
    public boolean cancelable = true;
    public DialogInterface.OnCancelListener onCancelListener;
    public View view;

    public AlertParams(Context context) {
        this.context = context;
    }
}

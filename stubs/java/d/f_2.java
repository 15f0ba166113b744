// Stand-in for androidx.appcompat AlertController.AlertParams: k = cancelable, m = cancel listener,
// q = custom view.
package d;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class f_2 {
    public final Context context;
    public boolean k = true;
    public DialogInterface.OnCancelListener m;
    public View q;

    public f_2(Context context) {
        this.context = context;
    }
}

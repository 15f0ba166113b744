// Stand-in for androidx.appcompat.app.AlertDialog, on the framework's AlertDialog.
package d;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Extends the framework AlertDialog, whereas AndroidX's AlertDialog extends AppCompatDialog.
 */
public class j_2 extends AlertDialog {
    public j_2(Context context, int themeResId) {
        super(context, themeResId);
    }
}

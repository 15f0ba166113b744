// Stand-in for the consent SDK's dialog show listener: once shown, the dialog dims what is behind it
// or not, as asked.
package app.consent2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;

public final class ShowListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;
    public final boolean dimBehind;

    public ShowListener(Dialog dialog, boolean dimBehind) {
        this.dialog = dialog;
        this.dimBehind = dimBehind;
    }

    @Override
    public void onShow(DialogInterface shown) {
        Window window = this.dialog.getWindow();
        if (window == null) {
            return;
        }
        if (this.dimBehind) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }
}

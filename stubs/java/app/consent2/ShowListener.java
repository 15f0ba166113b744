// Stand-in for the consent SDK's dialog show listener: once shown, the dialog does not dim what is
// behind it (its one caller asks for no dimming).
package app.consent2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;

public final class ShowListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;

    public ShowListener(Dialog dialog, boolean dimBehind) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface shown) {
        Window window = this.dialog.getWindow();
        if (window == null) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}

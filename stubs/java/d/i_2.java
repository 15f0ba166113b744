// Stand-in for androidx.appcompat.app.AlertDialog.Builder: a holds the parameters, a() creates the
// dialog.
package d;

import android.content.Context;

public final class i_2 {
    public final f_2 a;
    public final int themeResId;

    public i_2(Context context, int themeResId) {
        this.a = new f_2(context);
        this.themeResId = themeResId;
    }

    public j_2 a() {
        j_2 dialog = new j_2(this.a.context, this.themeResId);
        dialog.setCancelable(this.a.k);
        dialog.setOnCancelListener(this.a.m);
        if (this.a.q != null) {
            dialog.setView(this.a.q);
        }
        return dialog;
    }
}

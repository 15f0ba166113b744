// Stand-in for the consent SDK's merged click listener; kind 7: a row of the language popup, whose
// tag (the ISO code) goes to the popup's reporter before the popup closes.
package listeners;

import android.view.View;

import popup.PopupHelper;

public final class DelegatingClickListener implements View.OnClickListener {
    public final Object target;

    /**
     * kind is ignored: every instance acts as a language-popup row.
     */
    public DelegatingClickListener(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        PopupHelper popupHelper = (PopupHelper) this.target;
        if (popupHelper.reporter != null) {
            popupHelper.reporter.invoke(view.getTag());
        }
        popupHelper.popupWindow.dismiss();
    }
}

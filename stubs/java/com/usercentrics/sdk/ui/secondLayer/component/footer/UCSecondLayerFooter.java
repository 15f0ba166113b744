// Stands in for com.usercentrics.sdk.ui.secondLayer.component.footer.UCSecondLayerFooter: the
// second-layer footer view and its view model.
package com.usercentrics.sdk.ui.secondLayer.component.footer;

import android.content.Context;
import android.widget.LinearLayout;

import footer.FooterViewModel;

public class UCSecondLayerFooter extends LinearLayout {
    public FooterViewModel viewModel;

    public UCSecondLayerFooter(Context context) {
        super(context);
    }
}

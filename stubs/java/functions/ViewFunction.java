// Stand-in for the consent SDK's lazily computed view values; kind 8 is the popup margin of a banner
// container (the ucFirstLayerPopupMargin dimension) in pixels.
package functions;

import com.usercentrics.sdk.ui.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import view.BannerContainerView;

public final class ViewFunction extends Lambda implements Function0 {
    public final BannerContainerView view;

    public ViewFunction(int kind, BannerContainerView view) {
        super(0);
        this.view = view;
    }

    @Override
    public Object invoke() {
        return Integer.valueOf(this.view.getResources().getDimensionPixelOffset(R.dimen.ucFirstLayerPopupMargin));
    }
}

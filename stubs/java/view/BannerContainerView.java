// Stand-in for the consent SDK's banner container (UCBannerContainerView): a full-screen frame that
// holds the layer content, themed with the banner's theme.
package view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import theme.BannerTheme;

public final class BannerContainerView extends FrameLayout {
    public final BannerTheme theme;
    public final i.d_2 themedContext;
    public final Context hostContext;
    public final FrameLayout content;

    public BannerContainerView(Context hostContext, BannerTheme theme, i.d_2 themedContext, boolean fitsWindow) {
        super(themedContext);
        this.theme = theme;
        this.themedContext = themedContext;
        this.hostContext = hostContext;
        setFitsSystemWindows(fitsWindow);
        this.content = new FrameLayout(themedContext);
        addView(this.content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Fills the content with the colour; null leaves the background as it is. */
    public void applyBackground(Integer color) {
        if (color != null) {
            this.content.setBackground(new ColorDrawable(color));
        }
    }
}

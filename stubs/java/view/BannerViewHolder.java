// Stand-in for the consent SDK's banner root: a dimming overlay under the container, both hidden
// until shown. A sheet slides in, so its showing is posted (run()).
package view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import theme.BannerTheme;

public final class BannerViewHolder implements Runnable {
    public static final int DEFAULT_OVERLAY_COLOR = 0x66000000;

    public final Context context;
    public final Integer overlayColor;
    public final View container;
    public final boolean animated;
    public final Lazy overlay;
    public final Lazy rootView;

    public BannerViewHolder(Context context, BannerTheme theme, Integer overlayColor, BannerContainerView container, boolean isSheet) {
        this.context = context;
        this.overlayColor = overlayColor;
        this.container = container;
        this.animated = isSheet;
        this.overlay = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                FrameLayout view = new FrameLayout(BannerViewHolder.this.context);
                Integer color = BannerViewHolder.this.overlayColor;
                view.setBackgroundColor(color != null ? color : DEFAULT_OVERLAY_COLOR);
                view.setVisibility(View.INVISIBLE);
                return view;
            }
        });
        this.rootView = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                FrameLayout root = new FrameLayout(BannerViewHolder.this.context);
                int match = ViewGroup.LayoutParams.MATCH_PARENT;
                root.addView((View) BannerViewHolder.this.overlay.getValue(), new FrameLayout.LayoutParams(match, match));
                root.addView(BannerViewHolder.this.container, new FrameLayout.LayoutParams(match, match));
                return root;
            }
        });
    }

    /** Shows the overlay and the container; a sheet slides up from the bottom edge. */
    @Override
    public void run() {
        ((View) this.overlay.getValue()).setVisibility(View.VISIBLE);
        this.container.setVisibility(View.VISIBLE);
        if (this.animated) {
            View root = (View) this.rootView.getValue();
            this.container.setTranslationY(root.getHeight());
            this.container.animate().translationY(0.0f).setDuration(250L).start();
        }
    }
}

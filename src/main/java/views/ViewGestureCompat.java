/*
 * Calls View.setSystemGestureExclusionRects only when SDK_INT is 29 or above, so older releases
 * skip it without a missing-method error.
 */
package views;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.List;

/**
 * System gesture exclusion for a view (API 29 and later; nothing before).
 */
public final class ViewGestureCompat
{
	private ViewGestureCompat()
	{
	}

	/** The rects, in the view's coordinates, where system back gestures do not take touches. */
	public static void setExclusionRects( View view, List<Rect> rects )
	{
		if (Build.VERSION.SDK_INT >= 29) {
			view.setSystemGestureExclusionRects( rects );
		}
	}
}

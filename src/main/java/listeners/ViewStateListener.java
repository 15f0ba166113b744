/*
 * Both inset sets are read before the lock is taken, so the lock covers only the native call; the
 * insets object is passed on unchanged, so the view's default handling still runs after the native
 * game has its numbers.
 */
package listeners;

import android.graphics.Insets;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import com.drarolix.control.AWNDKLib;

/**
 * Listener of a view's state, picked by kind.
 * 4: window insets of the game view: passes the system bars' insets (left, top, right, bottom) and
 *    the display cutout's safe insets (left, top, right, bottom) to the native game, then lets the
 *    view apply the insets as usual.
 */
public final class ViewStateListener implements View.OnApplyWindowInsetsListener
{
	public final int kind;

	public ViewStateListener( int kind )
	{
		this.kind = kind;
	}

	@Override
	public WindowInsets onApplyWindowInsets( View view, WindowInsets insets )
	{
		int l, t, r, b;
		// API 30 and later ask for the systemBars type; earlier levels read the system window
		// insets instead.
		if (Build.VERSION.SDK_INT >= 30) {
			Insets bars = insets.getInsets( WindowInsets.Type.systemBars() );
			l = bars.left; t = bars.top; r = bars.right; b = bars.bottom;
		} else {
			l = insets.getSystemWindowInsetLeft(); t = insets.getSystemWindowInsetTop();
			r = insets.getSystemWindowInsetRight(); b = insets.getSystemWindowInsetBottom();
		}
		// Cutout values stay 0 below API 28 or without a cutout, e.g. a top notch gives only top a
		// value.
		int left = 0, top = 0, right = 0, bottom = 0;
		if (Build.VERSION.SDK_INT >= 28) {
			DisplayCutout cutout = insets.getDisplayCutout();
			if (cutout != null) {
				left = cutout.getSafeInsetLeft(); top = cutout.getSafeInsetTop();
				right = cutout.getSafeInsetRight(); bottom = cutout.getSafeInsetBottom();
			}
		}
		// The lock keeps this native call from overlapping the events InputHandler.doFrame drains.
		AWNDKLib.lock.lock();
		try {
			AWNDKLib.onApplyWindowInsets( l, t, r, b, left, top, right, bottom );
		} finally {
			AWNDKLib.lock.unlock();
		}
		return view.onApplyWindowInsets( insets );
	}
}

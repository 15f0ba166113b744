/*
 * Fixes the game surface's buffer to the given size through SurfaceHolder.setFixedSize. Android
 * then scales that buffer to the view, so 1280x720 on a 2560x1440 view is drawn at twice the size.
 */
package com.drarolix.control;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.drarolix.ctl.util.AWTools;

public final class ScaledViewRunnable implements Runnable
{
	public final int width;

	public final int height;

	public ScaledViewRunnable(final int width, final int height)
	{
		this.width = width;
		this.height = height;
	}

	@Override
	public final void run()
	{
		AWTools.trace(7, "setScaledView(" + width + "," + height + ")");
		final AWActivity activity = AWTools.getActivity();
		// Each null check ends the run silently, so a request made with no activity, view or
		// holder is dropped, not retried.
		if (activity != null)
		{
			final SurfaceView view = activity.gameView;
			if (view != null)
			{
				AWTools.trace(7, "view=" + view);
				final SurfaceHolder holder = view.getHolder();
				if (holder != null)
				{
					AWTools.trace(7, "holder=" + holder);
					holder.setFixedSize(width, height);
				}
			}
		}
	}
}

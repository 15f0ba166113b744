/*
 * Shows or hides the system bars of the current activity's window. It picks an insets controller
 * by Android API level, prepares it, then enters or leaves fullscreen. Nothing happens when there
 * is no current activity.
 */
package com.drarolix.control;

import com.drarolix.ctl.util.AWTools;

public final class SystemBarsRunnable implements Runnable
{
	public final boolean fullscreen;

	public SystemBarsRunnable(final boolean fullscreen)
	{
		this.fullscreen = fullscreen;
	}

	@Override
	public final void run()
	{
		final android.app.Activity activity = AWTools.getActivity();
		if (activity != null)
		{
			final android.view.Window window = activity.getWindow();
			android.view.View view = window.getDecorView();
			// The decor-view wrapper is given to each controller below.
			final app.signal.collector.SignalGeneratorImpl peripherals = new app.signal.collector.SignalGeneratorImpl(view);
			final metadata.MetadataParser controller;
			// Checked from newest to oldest, so each device gets the first match: for example API
			// 33 gets Api30InsetsController and API 24 gets Api23InsetsController.
			if (android.os.Build.VERSION.SDK_INT >= 35)
			{
				controller = new insets.Api35InsetsController(window, peripherals);
			}
			else if (android.os.Build.VERSION.SDK_INT >= 30)
			{
				controller = new insets.Api30InsetsController(window, peripherals);
			}
			else if (android.os.Build.VERSION.SDK_INT >= 26)
			{
				controller = new insets.Api26InsetsController(window, peripherals);
			}
			else if (android.os.Build.VERSION.SDK_INT >= 23)
			{
				controller = new insets.Api23InsetsController(window, peripherals);
			}
			else
			{
				controller = new insets.LegacyInsetsController(window, peripherals);
			}

			// prepare is called before either fullscreen call, whichever controller was chosen.
			controller.prepare();
			if (this.fullscreen)
			{
				controller.enterFullscreen();
			}
			else
			{
				controller.exitFullscreen(2);
			}
		}
	}
}

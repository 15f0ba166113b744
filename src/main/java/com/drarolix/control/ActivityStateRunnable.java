/*
 * Runs one activity lifecycle step chosen by mode: 0 resumes the game view, 1 pauses it, and any
 * other value runs the activity's stop logic while it holds the native library lock.
 */
package com.drarolix.control;

import com.drarolix.ctl.util.AWTools;

public final class ActivityStateRunnable implements Runnable
{
	public final AWActivity activity;

	public final int mode;

	public ActivityStateRunnable(AWActivity activity, final int mode)
	{
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void run()
	{
		// Any mode other than 0 or 1 lands in default and stops the app. The lock is released in
		// finally, so an exception thrown by stopApp does not leave it held.
		switch (this.mode)
		{
			default:
				AWTools.trace(7, "AWActivity.onStop: locking NDK");
				AWNDKLib.lock.lock();

				AWTools.trace(7, "AWActivity.onStop: running queued stopApp");
				try
				{
					activity.stopApp();
				}

				finally
				{
					AWNDKLib.lock.unlock();
				}

				AWTools.trace(7, "AWActivity.onStop: completed queued stopApp");
				break;

			case 1:
				AWTools.trace(1, "AWActivity.onPause: AWNDKView pausing");
				activity.gameView.onPause();
				AWTools.trace(1, "AWActivity.onPause: AWNDKView paused");
				break;

			case 0:
				AWTools.trace(7, "AWActivity.onResume: AWNDKView resuming");
				activity.gameView.onResume();
				AWTools.trace(7, "AWActivity.onResume: AWNDKView resumed");
				break;
		}
	}
}

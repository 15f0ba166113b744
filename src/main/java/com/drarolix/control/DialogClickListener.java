package com.drarolix.control;

import android.content.DialogInterface;

import com.drarolix.ctl.util.AWTools;

import java.io.File;
import java.util.Arrays;

/**
 * Action 0 deletes the filtered files and restarts. Action 1 quits. Action 2 or any other value
 * restarts.
 */
public final class DialogClickListener implements android.content.DialogInterface.OnClickListener
{
	public final AWActivity activity;

	public final int action;

	public DialogClickListener(final AWActivity activity, final int action)
	{
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which)
	{
		// the dialog has been answered: startup is no longer held back
		activity.startupQueued = false;
		switch (this.action)
		{
			default:
			case 2:
				activity.queueStartup();
				break;

			case 0:
				// Delete the files picked by the filter, then start up again
				final File files = activity.getFilesDir();
				final File complianceFiles[] = files.listFiles(new DeletableFileFilter());

				// listFiles returns null when the directory cannot be listed. Startup is queued
				// either way.
				if (complianceFiles != null)
				{
					AWTools.trace(9, "files to delete " + Arrays.toString(complianceFiles));
					for (File file : complianceFiles)
					{
						// A failed delete is only traced, and startup still proceeds.
						final boolean deleted = file.delete();
						AWTools.trace(9, "Delete " + file + ": " + (deleted? "OK": "failed"));
					}
				}

				activity.queueStartup();
				break;

			case 1:
				// Send the power-down event to the native side, then close the activity
				activity.quitRequested = true;
				AWTools.trace(1, "AW_DIALOG_EXIT AWNDKLib.onStop");
				// The power event is sent under AWNDKLib.lock so it cannot overlap other callers
				// holding that lock. finally releases the lock even if the call throws.
				AWNDKLib.lock.lock();

				try
				{
					AWNDKLib.onPowerEvent(false);
				}

				finally
				{
					AWNDKLib.lock.unlock();
				}

				activity.finish();
				break;
		}
	}
}

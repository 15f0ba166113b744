/*
 * Every kind, not only 1, reaches the same branch. It casts arg to AWActivity, reads that
 * activity's application label and shows a two-button AlertDialog built on the stored activity.
 */
package ui;

import android.app.AlertDialog;

import com.drarolix.control.AWActivity;
import com.drarolix.control.DialogClickListener;
import com.drarolix.control.NoOpClickListener;

/**
 * UI-thread actions of the game activity, picked by kind.
 * 1: the exit confirmation: Quit (DialogClickListener action 1) or Cancel (nothing).
 */
public final class UiActionRunnable implements Runnable
{
	public final AWActivity activity;
	public final int kind;
	public final Object arg;

	public UiActionRunnable( AWActivity activity, int kind, Object arg )
	{
		this.activity = activity;
		this.kind = kind;
		this.arg = arg;
	}

	@Override
	public void run()
	{
		switch (kind) {
			case 1:
			default: {
				// An arg that is not an AWActivity throws ClassCastException; a null arg fails on
				// the next line.
				AWActivity target = (AWActivity) arg;
				// String.valueOf turns the label into a String for the message.
				String appName = String.valueOf( target.getPackageManager().getApplicationLabel( target.getApplicationInfo() ) );
				new AlertDialog.Builder( activity )
					.setMessage( "Do you want to quit " + appName + "?" )
					.setPositiveButton( "Quit", new DialogClickListener( target, 1 ) )
					.setNegativeButton( "Cancel", new NoOpClickListener() )
					.create().show();
				break;
			}
		}
	}
}

/*
 * A static helper that installs the listener as the view's OnApplyWindowInsetsListener, replacing
 * any listener set earlier.
 */
package views;

import android.view.View;

import listeners.ViewStateListener;

/**
 * Binds a view state listener to a view.
 */
public final class ViewListenerBinder
{
	private ViewListenerBinder()
	{
	}

	/** The listener gets the view's window insets each time they are applied. */
	public static void bind( View view, ViewStateListener listener )
	{
		view.setOnApplyWindowInsetsListener( listener );
	}
}

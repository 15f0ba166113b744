/*
 * Adds no behaviour: the constructor passes window and keyboard to LegacyInsetsController, so
 * every flag step is inherited.
 */
package insets;

import android.view.Window;

import app.signal.collector.SignalGeneratorImpl;

/**
 * Window insets control on API 23 to 25: for the system bars' visibility, as before (the
 * decor view's flags).
 */
public class Api23InsetsController extends LegacyInsetsController
{
	public Api23InsetsController( Window window, SignalGeneratorImpl keyboard )
	{
		super( window, keyboard );
	}
}

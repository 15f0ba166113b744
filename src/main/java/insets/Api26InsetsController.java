/*
 * Passes window and keyboard up through Api23InsetsController and overrides nothing, so it behaves
 * exactly as LegacyInsetsController.
 */
package insets;

import android.view.Window;

import app.signal.collector.SignalGeneratorImpl;

/**
 * Window insets control on API 26 to 29: for the system bars' visibility, as before (the
 * decor view's flags).
 */
public class Api26InsetsController extends Api23InsetsController
{
	public Api26InsetsController( Window window, SignalGeneratorImpl keyboard )
	{
		super( window, keyboard );
	}
}

/*
 * Hands window and keyboard to Api30InsetsController and overrides nothing, so API 35 gets the API
 * 30 behaviour unchanged.
 */
package insets;

import android.view.Window;

import app.signal.collector.SignalGeneratorImpl;

/**
 * Window insets control on API 35 and later: as on API 30, through the window's
 * WindowInsetsController.
 */
public class Api35InsetsController extends Api30InsetsController
{
	public Api35InsetsController( Window window, SignalGeneratorImpl keyboard )
	{
		super( window, keyboard );
	}
}

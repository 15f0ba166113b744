/*
 * Controls the bars through the window's WindowInsetsController: prepare() lets a swipe show the
 * bars only for a while, enterFullscreen() hides status and navigation bars, and exitFullscreen()
 * shows the asked types. Each step skips the controller when the window gives none.
 */
package insets;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import app.signal.collector.SignalGeneratorImpl;

/**
 * Window insets control on API 30 and later, through the window's WindowInsetsController.
 */
public class Api30InsetsController extends metadata.MetadataParser
{
	public final Window window;

	// shows the soft keyboard for the IME insets type (8)
	public final SignalGeneratorImpl keyboard;

	public Api30InsetsController( Window window, SignalGeneratorImpl keyboard )
	{
		this.window = window;
		this.keyboard = keyboard;
	}

	@Override
	public void prepare()
	{
		WindowInsetsController controller = window.getInsetsController();
		if (controller != null) {
			controller.setSystemBarsBehavior( WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE );
		}
	}

	@Override
	public void enterFullscreen()
	{
		WindowInsetsController controller = window.getInsetsController();
		if (controller != null) {
			controller.hide( WindowInsets.Type.systemBars() );
		}
	}

	@Override
	public void exitFullscreen( int types )
	{
		if ((types & 8) != 0) {
			keyboard.show();
		}
		WindowInsetsController controller = window.getInsetsController();
		if (controller != null) {
			// The IME bit is taken out, e.g. types 9 shows the keyboard through the keyboard field
			// and only type 1 through the controller.
			controller.show( types & ~8 );
		}
	}
}

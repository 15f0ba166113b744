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

	// The keyboard controller only serves IME insets, which these callers never change.
	public Api30InsetsController( Window window, SignalGeneratorImpl keyboard )
	{
		this.window = window;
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
		WindowInsetsController controller = window.getInsetsController();
		if (controller != null) {
			controller.show( types );
		}
	}
}

/*
 * Changes only its own system UI visibility bits on the decor view: setFlags reads the current
 * flags, clears the given bits, then sets others, so bits it does not name survive.
 */
package insets;

import android.view.View;
import android.view.Window;

import app.signal.collector.SignalGeneratorImpl;

/**
 * Window insets control before API 30, through the decor view's system UI visibility flags.
 */
public class LegacyInsetsController extends metadata.MetadataParser
{
	public final Window window;

	// shows the soft keyboard for the IME insets type (8)
	public final SignalGeneratorImpl keyboard;

	public LegacyInsetsController( Window window, SignalGeneratorImpl keyboard )
	{
		this.window = window;
		this.keyboard = keyboard;
	}

	private void setFlags( int set, int clear )
	{
		View decor = window.getDecorView();
		// e.g. flags 0x806 in prepare(): clearing IMMERSIVE 0x800 leaves 0x6, and setting
		// IMMERSIVE_STICKY 0x1000 gives 0x1006.
		decor.setSystemUiVisibility( (decor.getSystemUiVisibility() & ~clear) | set );
	}

	@Override
	public void prepare()
	{
		// bars shown by a swipe hide again by themselves
		setFlags( View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, View.SYSTEM_UI_FLAG_IMMERSIVE );
	}

	@Override
	public void enterFullscreen()
	{
		setFlags( View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, 0 );
	}

	@Override
	public void exitFullscreen( int types )
	{
		if ((types & 8) != 0) {
			keyboard.show();
		}
		int clear = 0;
		// Bit 1 maps to FULLSCREEN and 2 to HIDE_NAVIGATION; e.g. types 3 clears both, and other
		// bits change no flag.
		if ((types & 1) != 0) {
			clear |= View.SYSTEM_UI_FLAG_FULLSCREEN;
		}
		if ((types & 2) != 0) {
			clear |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
		}
		setFlags( 0, clear );
	}
}

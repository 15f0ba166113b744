/*
 * Keeps at most one Choreographer callback posted and reposts it at the end of each doFrame, so
 * the chain lives until a frame finds state not 1, callbacksEnabled false or a quit requested, and
 * returns early. setState(1) restarts it. Events queued while paused simply wait, since doFrame is
 * what drains them, and pendingEvents reaches the queue only when flush() runs.
 */
package com.drarolix.control;

import android.view.Choreographer;
import android.view.SurfaceHolder;

import com.drarolix.ctl.util.AWTools;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

/*
  InputHandler class
  ------------------
  The "vsync handler" of the game view. While the activity is resumed a Choreographer frame
  callback runs on the UI thread about each frame (see FRAME_DELAY_MS): once the game has
  started (enabled) it hands the queued events to the native code under AWNDKLib.lock, then asks
  for a render if the native code wants one. It also follows the view's surface: surfaceChanged
  is true while a sized surface exists.
*/

public final class InputHandler implements Choreographer.FrameCallback, SurfaceHolder.Callback
{
	public final AWActivity activity;

	// set by the StartupRunner once the native game has started; no event is handed on before
	public volatile boolean enabled = false;

	// true while the view has a sized surface
	public volatile boolean surfaceChanged = false;

	// frame callbacks are posted only while this is set
	public volatile boolean callbacksEnabled = false;

	// key events of the UI thread, moved to events by flush()
	public final ArrayList<Runnable> pendingEvents = new ArrayList<>();

	// events for the native code, from any thread
	public final ConcurrentLinkedQueue<Runnable> events = new ConcurrentLinkedQueue<>();

	// The callback runs on the first frame at least this long after it is posted: about every
	// frame at 60 Hz, and no busier on faster displays.
	public static final long FRAME_DELAY_MS = 16;

	// 1 while the activity is resumed, 0 while paused
	private int state = 0;

	// a frame callback is posted (UI thread only)
	private boolean callbackPosted = false;

	public InputHandler( AWActivity activity, AWNDKView view )
	{
		this.activity = activity;
		view.getHolder().addCallback( this );
	}

	/** 1: resumed, frame callbacks run; 0: paused, they stop after the current one. */
	public void setState( int state )
	{
		// Setting 0 removes nothing: a callback already posted still fires once and then ends the
		// chain.
		this.state = state;
		if (state == 1) {
			callbacksEnabled = true;
			// A second setState(1) while a callback is pending posts nothing new, so only one
			// chain runs.
			postCallback();
		}
	}

	/** Moves the UI thread's pending key events to the events queue. */
	public void flush()
	{
		// pendingEvents is a plain ArrayList, so flush() belongs on the UI thread; the moved
		// events keep their order behind those already queued.
		events.addAll( pendingEvents );
		pendingEvents.clear();
	}

	/** Removes a posted frame callback; true if there was one. */
	public boolean removeCallback()
	{
		if (!callbackPosted) {
			return false;
		}
		Choreographer.getInstance().removeFrameCallback( this );
		callbackPosted = false;
		return true;
	}

	private void postCallback()
	{
		if (!callbackPosted && callbacksEnabled) {
			Choreographer.getInstance().postFrameCallbackDelayed( this, FRAME_DELAY_MS );
			callbackPosted = true;
		}
	}

	@Override
	public void doFrame( long frameTimeNanos )
	{
		// Cleared first, because postCallback at the end posts the next frame only while this is
		// false.
		callbackPosted = false;
		if (!callbacksEnabled || state != 1 || (activity != null && activity.quitRequested)) {
			return;
		}
		if (enabled && !events.isEmpty()) {
			AWNDKLib.lock.lock();
			try {
				Runnable event;
				// Polling until empty also runs events that other threads add during the drain, in
				// this same frame.
				while ((event = events.poll()) != null) {
					event.run();
				}
			} finally {
				// Released in finally even when an event throws; that exception still leaves
				// doFrame before postCallback, so no next frame is posted.
				AWNDKLib.lock.unlock();
			}
		}
		AWRenderer.requestRenderIfNeeded();
		postCallback();
	}

	@Override
	public void surfaceCreated( SurfaceHolder holder )
	{
		AWTools.trace( 7, "InputHandler.surfaceCreated" );
	}

	@Override
	public void surfaceChanged( SurfaceHolder holder, int format, int width, int height )
	{
		AWTools.trace( 7, "InputHandler.surfaceChanged(" + width + "," + height + ")" );
		// A zero side, e.g. 1080x0 during a resize, counts as no surface.
		surfaceChanged = width > 0 && height > 0;
	}

	@Override
	public void surfaceDestroyed( SurfaceHolder holder )
	{
		AWTools.trace( 7, "InputHandler.surfaceDestroyed" );
		surfaceChanged = false;
	}
}

/*
 * Hosts the OpenGL surface for the native engine and turns Android input into native calls.
 * AWRenderer draws frames only on demand. Key presses become KeyEventRunnable items queued on
 * InputHandler.pendingEvents, and that queue is flushed on key up and after every touch event.
 * Touches go straight to AWNDKLib.onTouchEvent, with coordinates scaled by the renderer. Gesture
 * exclusion rects requested by native code wait in a static AtomicReference until the UI-thread
 * onLayout takes them, so each request is applied at most once and a newer request replaces one
 * not yet applied.
 */
package com.drarolix.control;

import listeners.ViewStateListener;

import views.ViewGestureCompat;
import views.ViewListenerBinder;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.Keep;

import app.task.DispatchRunnable;

import com.drarolix.ctl.util.AWTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class AWNDKView extends GLSurfaceView
{
	// Pending gesture exclusion rects, handed from the game thread to the UI
	// thread and applied in onLayout.
	public static final AtomicReference pendingExclusionRects = new AtomicReference<List<Rect>>();

	public final AWRenderer renderer;
	public InputHandler inputHandler = null;

	public AWNDKView( AWActivity activity, int eglVersion )
	{
		super(activity);
		AWTools.trace( 7, "AWNDKView.constructor enters" );

		// GLSurfaceView requires the EGL version and config chooser to be set before setRenderer;
		// the chooser asks for 8-bit RGBA, a 16-bit depth buffer and no stencil buffer.
		setEGLContextClientVersion(eglVersion);
		setEGLConfigChooser(8, 8, 8, 8, 16, 0);

		// Asks to keep the EGL context across onPause, though a device may still not keep it.
		setPreserveEGLContextOnPause(true);
		inputHandler = new InputHandler(AWTools.getActivity(),this);
			
		renderer = new AWRenderer(this);
		setRenderer(renderer);
		// Render mode must be set after setRenderer; in this mode a frame is drawn only when a
		// render is requested, not continuously.
		setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

		setFocusable(true);
		setFocusableInTouchMode(true);
		setOnFocusChangeListener( new FocusChangeListener() );

		ViewListenerBinder.bind(this, new ViewStateListener(4));

		AWTools.trace( 7, "AWNDKView.constructor exits" );
	}

	private AWActivity getActivity()
	{
		Context context = getContext();
		// Walks the ContextWrapper chain until it finds the AWActivity, and returns null if none
		// is wrapped.
		while ( context instanceof ContextWrapper )
		{
			if ( context instanceof AWActivity )
				return (AWActivity)context;
			context = ((ContextWrapper)context).getBaseContext();
		}
		return null;
	}

	@Keep
	public static void setGestureExclusionRects(Rect[] rects)
	{
		final AWActivity activity = AWTools.getActivity();
		// With no activity or no game view, the request is dropped without being stored.
		if (activity == null)
		{
			return;
		}
		AWNDKView view = activity.gameView;
		if (view == null)
		{
			return;
		}

		// A copy of the array is stored for the UI thread, replacing any earlier list that
		// onLayout has not yet consumed.
		pendingExclusionRects.set(new ArrayList<>(Arrays.asList(rects)));
		AWTools.runOnUiThread(new DispatchRunnable(13, view));
	}

	@Keep
	public static boolean supportsMultiTouch()
	{
		Context context = AWTools.getActivity();
		if (context != null)
		{
			PackageManager packageManager = context.getPackageManager();
			return(packageManager.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH));
		}
		return(false);
	}

	// Returns the "real" height of the surface view, correcting the 1152x1536 size
	// reported on devices that need the Galaxy Tab fix.
	public int getRealHeight()
	{
		final int w  = getWidth();
		final int h = getHeight();

		// Example: a 1152x1536 view returns 2048 here and 1536 from getRealWidth. Other sizes, or
		// devices without the fix, get the reported size.
		if (((w == 1152 && h == 1536) || (w == 1536 && h == 1152)) && AWTools.needsGalaxyTabFix())
			return((h * 4) / 3);
		else
			return( h );
	}

	// Returns the "real" width of the surface view.
	// see getRealHeight for explanation.
	public int getRealWidth()
	{
		final int w  = getWidth();
		final int h = getHeight();

		if (((w == 1152 && h == 1536) || (w == 1536 && h == 1152)) && AWTools.needsGalaxyTabFix())
			return((w * 4) / 3);
		else
			return( w );
	}

	public AWRenderer getRenderer()
	{
		return( renderer );
	}

	@Override
	public final void onSizeChanged( int w, int h, int oldw, int oldh )
	{
		AWTools.trace( 7, "AWNDKView.onSizeChanged: old (" + oldw + "," + oldh + ") new (" + w + "," + h + ")" );

		// Only a size that differs from the renderer's recorded one triggers onViewSizeChanged, so
		// repeated callbacks with the same size do nothing.
		if ( renderer.currentViewWidth != w || renderer.currentViewHeight != h )
		{
			AWTools.trace( 7, "AWNDKView.onSizeChanged: resetting surface holder size" );

			renderer.onViewSizeChanged( false );
		}
	}

	@Override
	public final boolean onKeyDown( int keyCode, KeyEvent event )
	{
		char c;
		switch ( keyCode )
		{
			// These keys are left to the default handling.
			case KeyEvent.KEYCODE_CALL:
			case KeyEvent.KEYCODE_ENDCALL:
			case KeyEvent.KEYCODE_VOLUME_DOWN:
			case KeyEvent.KEYCODE_VOLUME_UP:
			case KeyEvent.KEYCODE_CAMERA:
				return super.onKeyDown(keyCode, event);
			case KeyEvent.KEYCODE_BACK:        c = 27; break;
			case KeyEvent.KEYCODE_DPAD_UP:     c = '\uff42'; break;
			case KeyEvent.KEYCODE_DPAD_DOWN:   c = '\uff43'; break;
			case KeyEvent.KEYCODE_DPAD_LEFT:   c = '\uff44'; break;
			case KeyEvent.KEYCODE_DPAD_RIGHT:  c = '\uff45'; break;
			case KeyEvent.KEYCODE_DPAD_CENTER: c = '\r'; break;
			case KeyEvent.KEYCODE_DEL:         c = '\b'; break;
			case KeyEvent.KEYCODE_MENU:		   c = '\u0105'; break;
			default:
				// Other keys send their Unicode character; getUnicodeChar returns 0 for keys
				// without one, and that 0 is queued as well.
				c = (char)(event.getUnicodeChar());
		}

		// Keys are queued rather than sent at once, and onKeyUp flushes the queue; the key down is
		// consumed even when there is no handler.
		if ( inputHandler != null )
		{
			KeyEventRunnable run = new KeyEventRunnable(c);
			inputHandler.pendingEvents.add( run );
		}
		return(true);
	}

	@Override
	public final boolean onKeyUp( int keyCode, KeyEvent event )
	{
		if ( inputHandler != null )
		{
			inputHandler.flush();
		}

		switch ( keyCode )
		{
			case KeyEvent.KEYCODE_BACK:
			case KeyEvent.KEYCODE_MENU:
				// Back and menu key-ups are consumed so the default handling does not act on them.
				return true;
			default:
				return super.onKeyUp(keyCode, event);
		}
	}

	@Override
	public final boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event)
	{
		boolean what = false;
		if (event != null)
		{
			final int action = event.getAction();
			if (action == KeyEvent.ACTION_MULTIPLE)
			{
				final String chars = event.getCharacters();
				if (chars != null)
				{
					int len = chars.length();
					// Each character of an ACTION_MULTIPLE string is queued separately; the
					// default handling runs only when no character was found.
					for (int i = 0; i < len; ++i)
					{
						char c = chars.charAt(i);
						if ( inputHandler != null )
						{
							KeyEventRunnable run = new KeyEventRunnable(c);
							inputHandler.pendingEvents.add( run );
						}
						what = true;
					}
				}
			}

		}
		if (what)
			return(true);
		else
			return(super.onKeyMultiple(keyCode, repeatCount, event));
	}

	@Override
	public final void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		// getAndSet(null) consumes the pending list so each request is applied once; below Android
		// Q the list is consumed but not applied.
		final List<Rect> pending = (List<Rect>)pendingExclusionRects.getAndSet(null);
		if (pending != null)
		{
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
			{
				ViewGestureCompat.setExclusionRects(this, pending);
			}
		}
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event)
	{
		final int action = (event.getAction()) & MotionEvent.ACTION_MASK;
		int hl_action;

		switch (action)
		{
		// Presses and pointer downs share one native code, and ups and pointer ups share another;
		// unknown actions skip the native call.
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN: hl_action = 1; break;
		case MotionEvent.ACTION_MOVE:         hl_action = 2; break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:   hl_action = 0; break;
		case MotionEvent.ACTION_CANCEL:       hl_action = 64; break;
		default:
			AWTools.trace( 7, "Unknown onTouchEvent action: " + action);
			hl_action = -1;
			break;
		}

		if (hl_action >= 0)
		{
			final int actionIdx = event.getActionIndex();
		
			final int ptrCount = event.getPointerCount();

			AWRenderer renderer = getRenderer();

			for (int pIdx = 0; pIdx < ptrCount; ++pIdx)
			{
				// On ACTION_POINTER_UP only the lifted pointer is reported; for every other action
				// each active pointer is sent with the same code, so a two-finger MOVE makes two
				// native calls.
				if ((action != MotionEvent.ACTION_POINTER_UP) || (actionIdx == pIdx))
				{
					final double s_x;
					final double s_y;
					// View pixels are multiplied by the renderer's scale factors before reaching
					// native code.
					s_x = (event.getX(pIdx)) * renderer.xScale;
					s_y = (event.getY(pIdx)) * renderer.yScale;
					int pointerID = event.getPointerId(pIdx);
					AWNDKLib.onTouchEvent(hl_action, s_x, s_y, pointerID);
				}
			}
		}

		// performClick runs for every touch, then queued key events are flushed; the event is
		// always consumed.
		super.performClick();

		if ( inputHandler != null )
		{
			inputHandler.flush();
		}

		return(true);
	}
}

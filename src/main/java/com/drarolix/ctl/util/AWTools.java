/*
 * Holds the static state the Java side shares (current activity, error alert flag, wake lock) and
 * the helpers built on it. Hand-offs come in three kinds: runOnUiThread runs inline on the main
 * thread, queueEventOnMain always posts, and queueEventOnView feeds InputHandler's frame drain,
 * which holds the native lock. Alerts and display sizes read the current activity when they run,
 * and crash reports reach a Client read from j_2.b only when that is not null.
 */
package com.drarolix.ctl.util;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.util.Log;

import com.bugsnag.android.j_2;
import com.bugsnag.android.Client;
import com.drarolix.control.AWActivity;
import com.drarolix.control.DialogClickListener;
import com.drarolix.control.NoOpClickListener;

import java.util.HashMap;

/*
  AWTools class
  -------------
  Static helpers shared by the game's Java side: the current activity, tracing, alerts, thread
  hand-offs, error reporting and device checks.
*/

public final class AWTools
{
	// tag of every trace line
	public static final String TAG = "AWTRACE";

	// Tracing is on or off as a whole; AWActivity sets it from BuildConfig.DEBUG.
	public static boolean AWTRACE_LEVEL = false;

	// set while an error alert is up, so a second error does not stack another one
	public static boolean errorAlertShowing = false;

	// A wake lock held for the game, released on pause and destroy. The Java side acquires none;
	// whoever takes one for the game puts it here.
	public static PowerManager.WakeLock wakeLock = null;

	// the activity currently hosting the game, or null
	private static volatile AWActivity currentActivity = null;

	/**
	 * Bound to the main looper at class load, so posts from any thread run on the UI thread in
	 * posting order.
	 */
	private static final Handler mainHandler = new Handler( Looper.getMainLooper() );

	private AWTools() {
	}

	/** Logs a trace line when tracing is on. The level tells the kind of line (1, 7: flow; 8, 9: failures). */
	public static void trace( int level, String msg ) {
		if (AWTRACE_LEVEL) {
			// The level only picks the priority: e.g. level 7 logs as debug, 8 and 9 as warnings.
			Log.println( level >= 8 ? Log.WARN : Log.DEBUG, TAG, msg );
		}
	}

	/** Reads a boolean field of the app's BuildConfig class, or gives dflt if there is none. */
	public static boolean getBuildConfigBoolean( Context context, String field, boolean dflt ) {
		try {
			// A BuildConfig outside the package name, a missing, non-static or non-boolean field
			// all throw here and give dflt.
			Class<?> buildConfig = Class.forName( context.getPackageName() + ".BuildConfig" );
			return buildConfig.getField( field ).getBoolean( null );
		} catch (Exception e) {
			return dflt;
		}
	}

	public static AWActivity getActivity() {
		return currentActivity;
	}

	public static void setActivity( AWActivity activity ) {
		currentActivity = activity;
	}

	/** Clears the current activity, but only if it is still the given one. */
	public static void clearActivity( AWActivity activity ) {
		// Compared by identity, so an old activity clearing itself after a new one was set leaves
		// the new one in place.
		if (currentActivity == activity) {
			currentActivity = null;
		}
	}

	/** Runs the task on the main thread: at once when called there, otherwise posted. */
	public static void runOnUiThread( Runnable r ) {
		// Inline on the main thread the task has finished when this returns; from other threads it
		// runs later.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			r.run();
		} else {
			mainHandler.post( r );
		}
	}

	/** Always posts the task to the main thread's queue, even from the main thread. */
	public static void queueEventOnMain( Runnable r ) {
		mainHandler.post( r );
	}

	/**
	 * Queues the task for the game: on the input handler's events queue, which runs it with the
	 * native lock held. Without a game view it goes to the main thread's queue.
	 */
	public static void queueEventOnView( Runnable r ) {
		// Read once, since another thread may change currentActivity between the checks.
		AWActivity activity = currentActivity;
		if (activity != null && activity.gameView != null && activity.gameView.inputHandler != null) {
			// Events wait here until InputHandler.doFrame drains them, which happens only once the
			// game is enabled.
			activity.gameView.inputHandler.events.add( r );
		} else {
			// On this fallback the task runs on the main thread without AWNDKLib.lock.
			queueEventOnMain( r );
		}
	}

	/**
	 * Shows an alert with the message. A fatal one ends the game when closed (the Quit action of
	 * DialogClickListener, or only finishing when the native code never linked); otherwise OK only
	 * closes it. No second alert is shown while one is up.
	 */
	public static void errorAlert( final String msg, final boolean fatal ) {
		runOnUiThread( () -> {
			final AWActivity activity = currentActivity;
			// The flag is only read and set on the UI thread, so racing errors still show one
			// alert; later ones are traced and dropped, not queued.
			if (activity == null || errorAlertShowing) {
				trace( 8, "AWTools.errorAlert not shown: " + msg );
				return;
			}
			errorAlertShowing = true;
			// Not cancelable, so back and outside taps cannot close it past the button that resets
			// errorAlertShowing.
			AlertDialog.Builder builder = new AlertDialog.Builder( activity ).setMessage( msg ).setCancelable( false );
			if (fatal) {
				builder.setPositiveButton( "Quit", (dialog, which) -> {
					errorAlertShowing = false;
					if (com.drarolix.control.AWApplication.linkFailed) {
						// quitRequested is set before finish() so InputHandler.doFrame stops
						// reposting on its next frame.
						activity.quitRequested = true;
						activity.finish();
					} else {
						new DialogClickListener( activity, 1 ).onClick( dialog, which );
					}
				} );
			} else {
				builder.setPositiveButton( "OK", (dialog, which) -> errorAlertShowing = false );
			}
			builder.create().show();
		} );
	}

	/** Shows an information alert with an OK button that only closes it. */
	public static void messageAlert( final String msg ) {
		runOnUiThread( () -> {
			final AWActivity activity = currentActivity;
			if (activity == null) {
				trace( 8, "AWTools.messageAlert not shown: " + msg );
				return;
			}
			// There is no showing flag here, so several message alerts can stack.
			new AlertDialog.Builder( activity ).setMessage( msg )
				.setPositiveButton( "OK", new NoOpClickListener() ).create().show();
		} );
	}

	/** Logs the exception and hands it to the crash reporter. */
	public static void reportException( Throwable t ) {
		Log.e( TAG, "Exception reported", t );
		Client client = j_2.b;
		if (client != null) {
			client.d( t, null );
		}
	}

	/** As reportException(Throwable), with a breadcrumb naming where it was caught. */
	public static void reportException( String where, Throwable t ) {
		Log.e( TAG, "Exception reported in " + where, t );
		Client client = j_2.b;
		if (client != null) {
			// The breadcrumb is left before the exception is passed on, so it is recorded first.
			client.leaveBreadcrumb( where, null );
			client.d( t, null );
		}
	}

	/** Records a named event with its data as a crash-reporter breadcrumb. */
	public static void reportEvent( String name, HashMap<String, String> data ) {
		trace( 1, "AWTools.reportEvent: " + name + " " + data );
		Client client = j_2.b;
		if (client != null) {
			client.leaveBreadcrumb( name, data );
		}
	}

	/** Releases the game's wake lock if one is held. */
	public static void releaseWakeLock() {
		PowerManager.WakeLock lock = wakeLock;
		// Read once into a local; isHeld avoids calling release() on an unheld lock, which throws.
		if (lock != null && lock.isHeld()) {
			lock.release();
			trace( 1, "AWTools.releaseWakeLock: released" );
		}
	}

	/**
	 * True on the Galaxy Tab S2 9.7" models (SM-T81x), whose 2048x1536 screen reports a
	 * 1536x1152 view.
	 */
	public static boolean needsGalaxyTabFix() {
		// e.g. model "SM-T813" matches and "SM-T820" does not; a null model is rejected before
		// startsWith.
		return "samsung".equalsIgnoreCase( Build.MANUFACTURER ) && Build.MODEL != null && Build.MODEL.startsWith( "SM-T81" );
	}

	/** The real size of the display in pixels: first is the width, second the height. */
	public static IntPair getDisplayDimensions() {
		AWActivity activity = currentActivity;
		if (activity != null) {
			Point size = new Point();
			// getRealSize covers the whole display, system bars included, in the current rotation.
			activity.getWindowManager().getDefaultDisplay().getRealSize( size );
			return new IntPair( size.x, size.y );
		}
		DisplayMetrics dm = android.content.res.Resources.getSystem().getDisplayMetrics();
		return new IntPair( dm.widthPixels, dm.heightPixels );
	}
}

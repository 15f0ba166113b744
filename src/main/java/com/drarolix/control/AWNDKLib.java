/*
 * Declares the JNI entry points into the native engine and provides static helpers that native
 * code calls back into. These helpers return app storage paths and request window changes. Path
 * getters read from the current activity via AWTools.getActivity, while view requests are posted
 * as runnables to the UI thread. The public lock is one process-wide ReentrantLock, and nothing in
 * this class acquires it.
 */
package com.drarolix.control;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.Environment;

import androidx.annotation.Keep;

import com.drarolix.ctl.util.AWDeviceDetails;
import com.drarolix.ctl.util.AWTools;

import java.io.File;
import java.util.concurrent.locks.ReentrantLock;

public class AWNDKLib
{
	static public native int					startApp( Activity activity, AssetManager assetManager, String commandLineParams[], String appDataFolder );
	static public native void					glInit();
	static public native int					getGraphicsProtocol();
	static public native void					invalidateTextures();
	static public native void					onPaint();
	static public native void					onTouchEvent( int action, double s_x, double s_y, int pointerID );
	static public native void					onKeyEvent( char key );
	static public native void					onNativeUIEvent( boolean okay );
	static public native void					onPowerEvent( boolean lowpower );
	static public native void					onApplyWindowInsets( int l, int t, int r, int b, int left, int top, int right, int bottom );
	static public native void					onTrimMemory( int level );
	static public native void					viewInitialised( int vw, int vh, AWDeviceDetails deviceDetails );
	static public native void					viewResized( int vw, int vh );
	static public native String					getAppInfo();
	static public native int					runTimer();
	
	static final public ReentrantLock lock = new ReentrantLock();

	// Retrieve the cache directory for this application.
	@Keep
	static public String getCachePath()
	{
		// Throws NullPointerException if no activity is current.
		Activity activity = AWTools.getActivity();
		File cacheDir = activity.getCacheDir();
		return( cacheDir.getAbsolutePath() );
	}

	// Retrieve the data directory for this application.  This is a location which is private to the app.
	@Keep
	static public String getDataPath()
	{
		return AWTools.getActivity().getFilesDir().getAbsolutePath();
	}
	@Keep
	static public String getExternalDataPath()
	{
		// Returns the same private files directory as getDataPath, not external storage.
		return getDataPath();
	}

	@Keep
	static public String getPublicDownloadPath()
	{
		String packageName = AWTools.getActivity().getPackageName();
		// Builds <external storage>/Download/<package name>/files. mkdirs creates any missing
		// parents and its result is ignored, so the path is returned whether the directory already
		// existed or could not be created.
		File f = new File( Environment.getExternalStorageDirectory().getAbsolutePath() + File.separatorChar + "Download"
				+ File.separatorChar + packageName + File.separatorChar + "files" );
		f.mkdirs();
		AWTools.trace(1, "getPublicDownloadPath = " + f.getAbsolutePath() );
		return f.getAbsolutePath();
	}

	@Keep
	static public void setImmersiveMode( boolean tf )
	{
		// The change is posted to the UI thread, so it takes effect after this method returns.
		AWTools.runOnUiThread(new SystemBarsRunnable(tf));
	}

	@Keep
	static public void setScaledView( int width, int height )
	{
		// The requested size is handed to a runnable on the UI thread; nothing is applied
		// synchronously here.
		AWTools.runOnUiThread(new ScaledViewRunnable(width,height));
	}
}

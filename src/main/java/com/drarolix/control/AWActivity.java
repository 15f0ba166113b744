package com.drarolix.control;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.drarolix.ctl.util.AWTools;
import com.drarolix.ctl.util.DebugFlags;
import com.bugsnag.android.E_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import startup.StartupRunner;
import tasks.QueuedEventTask;
import ui.UiActionRunnable;

/*
  AWActivity class
  ----------------
  Base activity hosting the native game view.
*/

abstract public class AWActivity extends Activity implements ComponentCallbacks2
{
	// set when the activity is quitting
	public boolean quitRequested = false;

	// has the activity been destroyed? (only needed for old Activity and the new one)
	public boolean destroyed = false;

	// are we currently resumed & running?
	public boolean resumed = false;  
	
	// set when onPause could not deliver the power event; stopApp delivers it instead
	public final AtomicBoolean stopPending = new AtomicBoolean(false); 

	// when set, onPause locks the orientation to the current one
	public static boolean keepOrientation;
    /**
     * Copy of keepOrientation taken at the end of onCreate. It keeps the value after onPause
     * clears keepOrientation.
     */
    public static boolean keepOrientationSaved;
	
	// Thread variable and Runnable definitions
	public Thread  startupThread = null;
	public StartupRunner     startupRunner = null;
	
	public boolean finishPending = false;
	
	// deferral of startup until the Alert dialog is closed
	public boolean startupQueued = false;
	/**
	 * Set by onCreate when the run flag shows that this launch's onResume takes the count to 3,
	 * and by onResume once it does. onCreate reads it to hold back startup and ask the user how
	 * to continue.
	 */
	public boolean crashedLastRun = false;

	public ConstraintLayout defaultView;

	public AWNDKView gameView;


	public AssetManager assets;

	/**
	 * onCreate casts every element to File when it walks this list, so only File objects may be
	 * added.
	 */
	public final ArrayList<Object> pendingFiles = new ArrayList<>();
	/**
	 * Guarded by synchronizing on the list itself. Tasks wait here until mainQueueReady is set.
	 */
	public final LinkedList<QueuedEventTask> pendingRunnables = new LinkedList<>();
			
	// Native methods
	public static native void nativeOnDestroy();
	public native void nativeAppInitialise();
		
	// View container - wholly or partly owns everything else
	public RelativeLayout mainView;
	
	public String versionName = "unknown";

	/**
	 * Read only while holding the pendingRunnables lock, so another thread cannot come between the
	 * check and the enqueue in onCreate.
	 */
	public boolean mainQueueReady = false;

	/**
	 * Static and posted through the UI thread, so it can be called from any thread without an
	 * activity reference.
	 */
	public static void removeDefaultView() {
		AWTools.trace( 1, "AWActivity.removeDefaultView() enters" );
		AWTools.runOnUiThread( new QueuedEventTask( 4 ) );
	}

	/*===============================================================================================*/

	/**
	 * Error handler for severe errors.
	 *
	 * @param errCode the error code.  -17 reports that the screen resolution is not supported.
	 * All other negative numbers give a generic error asking the user to send an application log.
	 * Positive numbers give an error asking the user to contact a support team, including the code in a report.
	 */
	@Keep
	public static void onError( int errCode ) {
		// With no registered activity there is nowhere to show an alert, so the error is dropped.
		AWActivity _this = AWTools.getActivity();
		if (_this == null) {
			return;
		}
		PackageManager localPackageManager = _this.getPackageManager();
		ApplicationInfo localApplicationInfo = _this.getApplicationInfo();
		String appName = (String)localPackageManager.getApplicationLabel(localApplicationInfo);
		if (errCode == -17) {
			// screen resolution not suited to min supported device resolution
			int screenWidth;
			int screenHeight;

			// gameView is still null if the error arrives before onCreate creates it. The
			// resulting exception falls back to the display size.
			try {
				 screenWidth = _this.gameView.getWidth();
				 screenHeight = _this.gameView.getHeight();
			} catch (Exception e) {

				DisplayMetrics dm = new DisplayMetrics();
				_this.getWindowManager().getDefaultDisplay().getMetrics(dm);
				screenWidth = dm.widthPixels;
				screenHeight = dm.heightPixels;
			}

			String dimString = "We're very sorry, but " + appName + " is not designed to run on your device, which has a screen resolution of " + screenWidth + "x" + screenHeight + ".";
			AWTools.errorAlert(dimString, false);
		} else if (errCode < 0)
			// fatal internal error
			AWTools.errorAlert( "We're very sorry, but " + appName + " suffered an internal error and must quit.\n\nWe'd love to know about and fix this! It will really help us if you email an application log to us, which contains no personal data.\n\nThanks for your help!\n Error code " + errCode + ".", true );
		else
			// user-facing error message with error code
			AWTools.messageAlert( "We're very sorry, but " + appName + " suffered an internal error.\n\nWe'd love to know about and fix this! It will really help us if you contact our support team, reporting error code " + errCode + ".\n\nThanks for your help!");
	}


	/**
	 * Final, so every subclass and every activity instance reads the same application-level
	 * preference files.
	 */
	@Override
	public final SharedPreferences getSharedPreferences(String name, int mode) {
		// always use the application context's preferences
		return getApplicationContext().getSharedPreferences(name, mode);
	}


	
    @Override
    public void onActivityResult(int requestCode, int resultCode,  
            Intent data)   
    {   	
        super.onActivityResult(requestCode, resultCode, data);   
    	AWTools.trace(1, "AWActivity.onActivityResult("+requestCode+") called");
	   // no current implementation

    } 
	
	/*===============================================================================================*/
	
    @Override
    public final void onConfigurationChanged(Configuration newConfig) 
    {
	    if(gameView != null) {
		    AWTools.trace(7, "AWActivity.onConfigurationChanged: View   w=" + gameView.getWidth() + ", h=" + gameView.getHeight());
	    } else {
		    AWTools.trace(7,"AWActivity.onConfigurationChanged (m_gameView is null)");
	    }
	    super.onConfigurationChanged(newConfig);
    }
	
	/*===============================================================================================*/
	/**
	 * Initialises this activity. Called when the activity is first created. This is used to initialise the member variables of this instance.
	 *
	 * @param icicle if not null, the state that was saved
	 */
	@Override
	public void onCreate(Bundle icicle)
	{
		AWTools.trace(7, "AWActivity.onCreate("+hashCode()+") enters: m_defaultView="+defaultView);
		// The trace level follows the BuildConfig DEBUG field, with false passed as the default.
		AWTools.AWTRACE_LEVEL = AWTools.getBuildConfigBoolean(this, "DEBUG", false);
		// StrictMode checks are set up only on debuggable builds running API 31 or later, and they
		// only log.
		if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)  != 0 && Build.VERSION.SDK_INT >= 31) {
			StrictMode.ThreadPolicy threadPolicy = new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyLog().build();
			StrictMode.setThreadPolicy(threadPolicy);
			StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder().detectActivityLeaks().detectLeakedSqlLiteObjects().detectLeakedClosableObjects().penaltyLog().build();
			StrictMode.setVmPolicy(vmPolicy);
		}
		
		// shut down a previous activity instance that is still registered
		final AWActivity lastActivity = AWTools.getActivity();
		if (lastActivity!= null && lastActivity != this) {
			// stop the old activity's vsync callbacks
			if (lastActivity.gameView != null && lastActivity.gameView.inputHandler != null) {
				lastActivity.gameView.inputHandler.callbacksEnabled = false;
				if (lastActivity.gameView.inputHandler.removeCallback())
					AWTools.trace(1, "VsyncHandler.disableVsyncCallback -");
			}
			int lastActivityHashCode = lastActivity.hashCode();
			AWTools.trace(1, "AWActivity("+this.hashCode()+").finishOldActivity("+lastActivityHashCode+") - cleaning up old activity");

			if (!lastActivity.destroyed)
			{
				// A quitting activity, or one that never got a game view, keeps its run flag.
				// Otherwise the flag is deleted, matching onDestroy.
				if (lastActivity.quitRequested || lastActivity.gameView == null) {
					// shut down the native code and mark the old activity as quitting
					AWNDKLib.lock.lock();
					try {
						AWTools.trace(7,"AWActivity.finishOldActivity("+lastActivityHashCode+"): calling AWNDKLib.onDestroy()");
						// After a failed link the native methods cannot be called, so only the
						// flags are updated.
						if (!AWApplication.linkFailed) {
							nativeOnDestroy();
						}
						AWTools.trace(7,"AWActivity.finishOldActivity: setting quitRequested");
						lastActivity.quitRequested = true;
					} finally {
						AWNDKLib.lock.unlock();
					}
				} else {
					AWNDKLib.lock.lock();
					try {
						// should have all params needed to finish properly
						AWTools.trace(1, "AWActivity.finishOldActivity("+lastActivityHashCode+") AWNDKLib.onDestroy");
						if (!AWApplication.linkFailed) {
							nativeOnDestroy();
						}
						lastActivity.deleteRunFlag();
					}
					finally {
						AWNDKLib.lock.unlock();
					}
				}
				lastActivity.destroyed = true;
			}
		}
		// Registered before super.onCreate and before any view exists, so from here on static
		// helpers such as onError reach this instance.
		AWTools.setActivity(this);
		super.onCreate(icicle);


		// If the NDK library wasn't linked, there is never anything to be done
		if (AWApplication.linkFailed) {
			// report to the user
			AWTools.trace(7, "NDK Library failed to link: skipping create and displaying alert");
			AWTools.errorAlert("We're very sorry, but there was an error loading the game code, and " + (String)getPackageManager().getApplicationLabel(getApplicationInfo()) + " must quit.", true);
			// Returning here leaves mainView and gameView null. Every lifecycle method checks
			// linkFailed first for that reason.
			return;
		}
		assets = getAssets();
		// Construct the RelativeLayout and put that as the main game view
		mainView = new RelativeLayout(this);
		mainView.setContentDescription("Main View Group");
		mainView.setTag("Main View Group");

		//Default View
		ConstraintLayout constraintLayout = new ConstraintLayout(this);
		constraintLayout.setId(View.generateViewId());
		String packageName = getPackageName();
		// getIdentifier gives 0 when there is no "defback" drawable, and a resource id of 0 leaves
		// the layout without a background.
		constraintLayout.setBackgroundResource(getResources().getIdentifier("defback", "drawable", packageName));
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		constraintLayout.setLayoutParams(layoutParams);

		ProgressBar progressBar = new ProgressBar(this);
		progressBar.setId(View.generateViewId());
		constraintLayout.addView(progressBar);

		ConstraintSet constraintSet = new ConstraintSet();
		constraintSet.clone(constraintLayout);
		// Tying all four sides to the parent centres the progress bar.
		constraintSet.connect(progressBar.getId(), ConstraintSet.BOTTOM, constraintLayout.getId(),ConstraintSet.BOTTOM );
		constraintSet.connect(progressBar.getId(), ConstraintSet.END, constraintLayout.getId(),ConstraintSet.END );
		constraintSet.connect(progressBar.getId(), ConstraintSet.START, constraintLayout.getId(),ConstraintSet.START );
		constraintSet.connect(progressBar.getId(), ConstraintSet.TOP, constraintLayout.getId(),ConstraintSet.TOP );
		constraintSet.applyTo(constraintLayout);

		constraintLayout.setConstraintSet(null);
		constraintLayout.requestLayout();
		constraintLayout.setVisibility(View.VISIBLE);

		defaultView = constraintLayout;
		// The default view is added before gameView and brought back to the front after it. The
		// spinner therefore covers the game until removeDefaultView runs.
		mainView.addView(defaultView);


		setContentView(mainView);
		mainView.requestTransparentRegion(mainView);

		AWTools.trace(7,  "Context Thread name "+Thread.currentThread().getName()+" id = "+Thread.currentThread().getId());
	    // no splash screen image required for this activity
		getWindow().setBackgroundDrawable(null);    // try and save some memory

	    if (!pendingFiles.isEmpty()) {
		    try {
			    File packageCodeFile = new File(getPackageCodePath());
			    long packageCodeDate = packageCodeFile.lastModified();
			    String[] arrayOfAssets = getAssets().list("");
			    if (arrayOfAssets != null) {
				    for (String str : arrayOfAssets) {
					    Iterator<Object> localIterator = pendingFiles.iterator();
					    while (localIterator.hasNext()) {
						    String str2 = ((File) localIterator.next()).getName();
						    if (str2.equals(str)) {

							    break;
						    }
					    }
				    }
			    }
		    } catch (Exception e) {
			    AWTools.reportException(e);
		    }
	    }

		AWTools.trace(7, "AWActivity.runInitialise() enters");
		crashedLastRun |= readRunFlagCount() >= 2;
		if (crashedLastRun) {
			// hold back startup until the dialog has been answered
			startupQueued = true;

			// Create the Alert dialog which we'll fill with the relevant details
			String appName = (String)getPackageManager().getApplicationLabel(getApplicationInfo());
			String message = "It looks like " + appName + " stopped responding last time it was run. \n";
            message += "Tap Continue to try and run the game with the current saved game data, or if this doesn't work tap Restore Defaults to clear all saved game data (including any games in progress, statistics and other information) then run the game.";
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this).
			setMessage(message)
            .setNegativeButton("Continue", new DialogClickListener(this, 2))
			.setPositiveButton("Restore Defaults", new DialogClickListener(this, 0));         

			// Not cancelable: back presses and outside taps do not close it, so one of the two
			// buttons must be chosen.
			alertDialogBuilder.setCancelable(false);
			AlertDialog alertDialog = alertDialogBuilder.create();
			alertDialog.show();
		}
		// only do startup logic if not immediately dying
		if (quitRequested) {
			AWTools.trace(7, "AWActivity.runInitialise() exits (quit requested)");
		} else if (isFinishing()) {
			AWTools.trace(1, "AWActivity.runInitialise() exits (activity isFinishing)" );
		} else {
			nativeAppInitialise();

			AWTools.trace(7, "AWActivity.runInitialise() exits");
		}
		
		// Create 'our view' with the native child
		AWTools.trace(7, "AWActivity.createView creating AWNDKView");
		
		// The game view is created even when native initialisation was skipped because the
		// activity is quitting or finishing.
		if (gameView == null) {
			gameView = new AWNDKView( this, AWNDKLib.getGraphicsProtocol() );
			gameView.setContentDescription("Game View");
			gameView.setTag("Game View");
		}
		if (gameView != null) {
			LinearLayout.LayoutParams gvParams = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
			gameView.setLayoutParams(gvParams);
			mainView.addView( gameView );
			gameView.requestFocus();
		}
		AWTools.trace(7, "AWActivity.createView added AWNDKView");

		if (defaultView != null) {
			mainView.bringChildToFront(defaultView);
		}

		// Task 1 must not run before the main queue is ready. While mainQueueReady is false it is
		// parked in pendingRunnables. Otherwise it runs at once on this thread while the list is
		// still locked.
		QueuedEventTask runQueueClear = new QueuedEventTask(1);
		synchronized( pendingRunnables ) {
			if (!mainQueueReady) {
				pendingRunnables.add(runQueueClear);
			} else {
				// immediate clear of pendingRunnables
				runQueueClear.run();
			}
		}

		
		// The snapshot is taken after setup, because onPause clears keepOrientation on its first
		// call.
		AWActivity.keepOrientationSaved = AWActivity.keepOrientation;
		
		AWTools.errorAlertShowing = false;
		AWTools.trace(7, "<<< AWActivity.onCreate("+hashCode()+") exits");
	}
	
	/*===============================================================================================*/
	/**
	   Tidies up the native library when the activity is destroyed.
	*/
	@Override
	public final void onDestroy() {
		int hash = hashCode();
		AWTools.trace(7, "AWActivity.onDestroy(" + hash + ") enters");
		// super.onDestroy is still called on every early return, as the framework requires.
		if (AWApplication.linkFailed) {
			super.onDestroy();
			AWTools.trace(7, "NDK Library failed to link: skipping destroy");
			return;
		}
		// A newer instance already ran nativeOnDestroy for this activity in its own onCreate.
		// Skipping here prevents a second teardown.
		if (destroyed) {
			super.onDestroy();
			AWTools.trace(7, "CTL already destroyed (probably by finishOldActivity): skipping destroy");
			return;
		}

		// Set before teardown, so any lifecycle call that still arrives returns early.
		destroyed = true;

		// stop the vsync callbacks
		if (gameView != null && gameView.inputHandler != null) {
			gameView.inputHandler.callbacksEnabled = false;
			if (gameView.inputHandler.removeCallback())
				AWTools.trace(1, "VsyncHandler.disableVsyncCallback -");
		}

		AWTools.trace(7, "AWActivity.onDestroy: quitRequested=" + quitRequested + ", m_gameView=" + gameView);
		AWNDKLib.lock.lock();
		try {
			AWTools.trace(1, "AWActivity.onDestroy("+hash+") AWNDKLib.onDestroy");

			// The view event is queued before nativeOnDestroy, and both happen under the lock.
			gameView.queueEvent(new QueuedEventTask(3));
			nativeOnDestroy();
		}
		finally {
			AWNDKLib.lock.unlock();
		}
		// On a normal destroy the run flag is deleted, so the next launch starts counting from
		// zero. A quitting activity, or one without a game view, is only marked as quitting.
		if ((!quitRequested) && (gameView != null)) {
			deleteRunFlag();
		} else {
			AWTools.trace(7, "AWActivity.onDestroy(" + hash + "): setting quitRequested");
			quitRequested = true;
		}
		
		AWTools.releaseWakeLock();

		// Remove Activity references
		AWTools.clearActivity( this );   
		
		AWTools.trace(7, "AWActivity.onDestroy(" + hash + "): calling super.onDestroy");

		// super.onDestroy runs last, after native teardown and the release of references.
		super.onDestroy();
		AWTools.trace(7, "AWActivity.onDestroy(" + hash + ") exits");
	}
	
	/*===============================================================================================*/
	/** 
	 * Passes the pause down to the native code.
	 */
	@Override
	public final void onPause()   
	{
		AWTools.trace(7,  "AWActivity.onPause(" + hashCode() + ") enters");
		// super.onPause is called first, so the early returns below still satisfy the framework.
		super.onPause();
		if (AWApplication.linkFailed) {
			AWTools.trace(7, "NDK Library failed to link: skipping pause");
			return;
		}
		if (destroyed) {
			AWTools.trace(7, "CTL already destroyed (probably by finishOldActivity): skipping pause");
			return;
		}

		// set routing flag
		resumed = false;

		try {
			// Waits at most 100 ms, so a busy native thread cannot stall the UI thread. On
			// timeout, stopPending hands the event to stopApp. If the wait is interrupted, neither
			// the event is sent nor stopPending set.
			if (AWNDKLib.lock.tryLock(100, TimeUnit.MILLISECONDS)) {
				try {
					AWTools.trace(7, "AWActivity.onPause" + "{" + getApplication() + "}: calling AWNDKLib.onPowerEvent(false)");
					AWNDKLib.onPowerEvent(false);
					AWTools.trace(7, "AWActivity.onPause: finished AWNDKLib.onPowerEvent");
				} finally {
					AWNDKLib.lock.unlock();
				}
			} else {
				// lock not available: let stopApp deliver the power event
				stopPending.set(true);
			}
		} catch (java.lang.InterruptedException e) {
			// ignore
		}
		// State 0 here and 1 in onResume. The handler is told even when the power event was
		// deferred.
		notifyVsyncHandler(0);
		AWTools.releaseWakeLock();
		// lock the orientation to the current one
		if (AWActivity.keepOrientation) {
			AWActivity.keepOrientation = false;
			Configuration newConfig = this.getResources().getConfiguration();
			int orientation = newConfig.orientation;
			if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
				AWTools.trace(1, "Keep orientation : landscape " );
			} else {
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
				AWTools.trace(1, "Keep orientation : portrait ");
			}
		}

		// onResume increments a count in files/runflag, and a pause, stop or normal destroy
		// deletes the file, so only resumes that never reach one of these accumulate. Example: run
		// 1 writes 1 and dies. Run 2 reads 1, writes 2 and clears the ad directories. Run 3 reads
		// 2, reaches 3 and sets crashedLastRun.
		deleteRunFlag();
		
		if (gameView != null) {
			AWTools.trace(1,"AWActivity.onPause: posting to AWNDKView");
			gameView.post( new ActivityStateRunnable( this, 1 ) );
		}

		DebugFlags.inForeground = false;
		AWTools.trace(7,  "AWActivity.onPause(" + hashCode() + ") exits");
	}
	
	/*===============================================================================================*/
	/** 
	 * Resumes the game view and updates the run flag.
	 */
	@Override
	public final void onResume()   
	{
		AWTools.trace(7, "AWActivity.onResume(" + hashCode() + ") enters");

		// Set before the linkFailed return, so the foreground state is right even without native
		// code.
		DebugFlags.inForeground = true;

		if (AWApplication.linkFailed) {
			AWTools.trace(7, "NDK Library failed to link: skipping resume");
			super.onResume();
			return;
		}
		
		resumed = true;
	
		if (gameView != null) {
			gameView.post( new ActivityStateRunnable( this, 0 ) );
		}

		//Inform the VsyncHandler that it can now run
		notifyVsyncHandler(1);
	    
		PackageManager pm = this.getPackageManager();
		
		String versionStr = "unknown";
		try
		{
			PackageInfo pi = pm.getPackageInfo( this.getPackageName(), 0 );
			int versionCode = pi.versionCode;
			versionStr = Integer.toString( versionCode );
		}
		catch (PackageManager.NameNotFoundException ex)
		{
			AWTools.trace( 9, "AWActivity.incrementRunFlag: exception: " + ex );
		}
	
		File filesDir = this.getFilesDir();
		String runFlagFilePath = filesDir.toString() + File.separator + "runflag";
		File fRunFlag = new File( runFlagFilePath );
		AWTools.trace( 1, "AWActivity.incrementRunFlag: flag file '" + runFlagFilePath + "', version '" + versionStr + "'" );
	
		int runCount = 0;
		try
		{
			// createNewFile returns true for a fresh empty file, leaving the count at 0. An
			// existing file holds the count on its first line and the version code on its second.
			if (!fRunFlag.createNewFile())
			try (FileReader fReader = new FileReader( fRunFlag ))
			{
				BufferedReader in = new BufferedReader( fReader );

				String countStr = in.readLine();
				String flagVersion = in.readLine();
				// An empty file gives a null line, so parseInt throws and the catch below leaves
				// the count at 0.
				runCount = Integer.parseInt( countStr );
				// An installed update resets the count, so unfinished runs of an older version do
				// not bring up the dialog.
				if (!flagVersion.equals( versionStr ))
				{
					AWTools.trace( 1, "AWActivity.incrementRunFlag: new version '" + versionStr + "' vs '" + flagVersion + "'" );
					runCount = 0;
				}
				else
				{
					AWTools.trace( 1, "AWActivity.incrementRunFlag: current count '" + runCount + "'" );
				}
			}
		}
		catch (Exception ex)
		{
			AWTools.trace(  8, "AWActivity.incrementRunFlag() caught exception: " + ex );
		}
		
		++runCount;
		
		// From the second unfinished run on, all ad directories are cleared. Reflection failures
		// are only traced.
		if (runCount >= 2)
		{
			//Call by Reflection
			try
			{
				Method method = AWAdManager.class.getMethod( "removeAllAdvertisingDirectories" );
				method.invoke( null ); //null represents a static method invocation
			}
			catch (Exception ex)
			{
				AWTools.trace(  8, "Attempt to run removeAllAdvertisingDirectories caught exception: " + ex );
			}
		}

		// At 3 the file is not rewritten, so it keeps 2. Every later resume reaches 3 again until
		// something deletes the flag.
		if (runCount >= 3)
		{
			crashedLastRun = true;
		}
		else
		{
			try (FileWriter fLWriter = new FileWriter( fRunFlag ))
			{
				// This is the format read back above: the count line, then the version code line.
				fLWriter.write( Integer.toString( runCount ) + '\n' + versionStr + '\n' );
				AWTools.trace( 1, "AWActivity.incrementRunFlag: written new count '" + runCount + "'" );
			}
			catch (Exception ex)
			{
				AWTools.trace(  8, "AWActivity.incrementRunFlag() caught exception: " + ex );
			}
		}
		
		super.onResume();
		AWTools.trace( 7, "AWActivity.onResume(" + hashCode() + ") exits" );
	}
	
	/*===============================================================================================*/
	@Override
	public final void onStart()
	{
		AWTools.trace( 7, "AWActivity.onStart(" + hashCode() + ") enters" );
		super.onStart();
		if (AWApplication.linkFailed) {
			AWTools.trace(7, "NDK Library failed to link: skipping startup");
			return;
		}
		AWTools.trace( 7, "AWActivity.onStart(" + hashCode() + ") exits" );
	     
	}

	/*===============================================================================================*/

	/*  implementation of run flag */
	// The count in the run flag for this version, as onResume reads it; 0 without one.
	private int readRunFlagCount() {
		try (BufferedReader in = new BufferedReader( new FileReader( new File( getFilesDir(), "runflag" ) ) )) {
			int count = Integer.parseInt( in.readLine() );
			String versionStr = Integer.toString( getPackageManager().getPackageInfo( getPackageName(), 0 ).versionCode );
			return versionStr.equals( in.readLine() ) ? count : 0;
		} catch (Exception ex) {
			return 0;
		}
	}

	public final void deleteRunFlag() {
		File filesDir = this.getFilesDir();
		String runFlagFilePath = filesDir.toString() + File.separator + "runflag";
		File fRunFlag = new File( runFlagFilePath );
		boolean deleted = fRunFlag.delete();
		AWTools.trace( 1, "AWActivity.deleteRunFlag: deleted flag file '" + runFlagFilePath + "': " + (deleted ? "OK" : "failed") );
	}

	/*===============================================================================================*/
	@Override
	public final void onStop() 
	{
		int hash = hashCode();
		AWTools.trace( 7, "AWActivity.onStop(" + hash + ") enters" );

		if (AWApplication.linkFailed) {
			super.onStop();
			AWTools.trace(7, "NDK Library failed to link: skipping shutdown");
			return;
		}
		if (destroyed) {
			super.onStop();
			AWTools.trace(7, "CTL already destroyed (probably by finishOldActivity): skipping stop");
			return;
		}

		// run stopApp now if the native lock is free, otherwise queue it on the main thread
		if (AWNDKLib.lock.tryLock()) {
			AWTools.trace( 7, "AWActivity.onStop: running stopApp" );
			try {
				stopApp();
			} finally {
			    AWNDKLib.lock.unlock();
			}
			AWTools.trace( 7, "AWActivity.onStop: completed queued stopApp" );
		} else {
			AWTools.trace( 7, "AWActivity.onStop: queueing stopApp" );
			AWTools.queueEventOnMain(  new ActivityStateRunnable( this, 2 ) );
		}
		
		// stop the vsync callbacks
		if (gameView != null && gameView.inputHandler != null) {
			gameView.inputHandler.callbacksEnabled = false;
			if ( gameView.inputHandler.removeCallback())
				AWTools.trace(1, "VsyncHandler.disableVsyncCallback -");
		}

		super.onStop();
	
		AWTools.trace(7, "AWActivity.onStop(" + hash + ") exits");
	}
	
	public final void stopApp() {
		// deliver a power event that onPause could not send
		int hash = hashCode();
		// compareAndSet sends the deferred power event at most once, even if stopApp runs both
		// directly and from the queue. The run flag is deleted on every call.
		if (stopPending.compareAndSet(true, false)) {
			AWTools.trace( 7, "AWActivity.onStop" + "{" + getApplication() + "}: calling AWNDKLib.onPowerEvent(false)" );
			AWNDKLib.onPowerEvent(false);
			AWTools.trace(7, "AWActivity.onStop: finished AWNDKLib.onPowerEvent");
		}
		deleteRunFlag();
		AWTools.trace( 1, "AWActivity.stopApp(" + hash + ") exits" );
	}

	/*===============================================================================================*/
	/**
	 * Starts the startup runner unless quitting or startup is held back.
	 */
	public final void queueStartup() {
		if (quitRequested) {
			AWTools.trace( 1, "AWActivity.queueStartup: quit requested - cancelling" );
			return;
		}
		if (!startupQueued) {
			AWTools.trace( 7, "AWActivity.queueStartup: starting StartupRunner thread" );
			StartupRunner runner = new StartupRunner( this, gameView );
			startupRunner = runner;
			// The task goes to the runner's own executor, which must be an ExecutorService for
			// this cast to hold.
			E_2 startupTask = new E_2( 2, runner );
			((ExecutorService) runner.executor).submit( startupTask );
		}
	}

	/*===============================================================================================*/

	@Override
	public final void onTrimMemory( int level ) {
		AWTools.trace(1, "AWActivity.onTrimMemory: level " + level );
		// Only TRIM_MEMORY_COMPLETE reaches native code; lower levels are just traced.
		if (level == TRIM_MEMORY_COMPLETE )
			AWNDKLib.onTrimMemory( level );
	}

    @Keep
	public void showExitDialog()
    {
        runOnUiThread( new UiActionRunnable(this, 1, this ) );
    }

    /**
     * Synchronized on the activity, so state changes from different threads reach the handler one
     * at a time.
     */
    public final synchronized void notifyVsyncHandler( final int state ) {
    	if (gameView != null && gameView.inputHandler != null) {
			gameView.inputHandler.setState(state );
		}
	}
}

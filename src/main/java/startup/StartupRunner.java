/*
 * Runs once as the only task of its own single-thread executor. It first returns early if a quit
 * was requested. Otherwise it calls the native start while holding AWNDKLib.lock, then drains the
 * parked tasks while holding the pendingRunnables monitor. Whichever path it takes, the outer
 * finally shuts the executor down, so the thread ends with this task.
 */
package startup;

import com.drarolix.control.AWActivity;
import com.drarolix.control.AWNDKLib;
import com.drarolix.control.AWNDKView;
import com.drarolix.control.AWRenderer;
import com.drarolix.control.InputHandler;
import com.drarolix.ctl.util.AWTools;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tasks.QueuedEventTask;

/**
 * Starts the native game off the UI thread, once the renderer has set up the view
 * (AWActivity.queueStartup submits it to its own executor). Then it marks the start done for the
 * renderer (finishPending: the default view goes after the first painted frame), runs the tasks
 * parked until the main queue is ready, enables the input handler and asks for the first frame.
 */
public final class StartupRunner implements Runnable
{
	public final AWActivity activity;
	public final AWNDKView view;

	// the startup thread; it ends after the one task
	public final ExecutorService executor = Executors.newSingleThreadExecutor( r -> new Thread( r, "StartupThread" ) );

	public StartupRunner( AWActivity activity, AWNDKView view )
	{
		this.activity = activity;
		this.view = view;
	}

	@Override
	public void run()
	{
		try {
			// Checked before the native lock is taken; the early return still reaches the outer
			// finally, so the executor is shut down.
			if (activity.quitRequested) {
				AWTools.trace( 1, "StartupRunner: quit requested - not starting" );
				return;
			}
			AWNDKLib.lock.lock();
			try {
				AWTools.trace( 7, "StartupRunner: calling AWNDKLib.startApp" );
				int result = AWNDKLib.startApp( activity, activity.assets, new String[0], activity.getFilesDir().getAbsolutePath() );
				AWTools.trace( 7, "StartupRunner: startApp returned " + result );
				// Set inside the locked section after startApp returns; if startApp throws, the
				// flag stays unset and the finally still releases the lock.
				activity.finishPending = true;
			} finally {
				AWNDKLib.lock.unlock();
			}

			// the main queue is ready: run what waited for it
			synchronized (activity.pendingRunnables) {
				// Setting the flag and draining the queue happen under the same monitor, so the
				// parked tasks run here, in queue order, on this thread, while other users of that
				// monitor wait.
				activity.mainQueueReady = true;
				QueuedEventTask task;
				while ((task = activity.pendingRunnables.poll()) != null) {
					task.run();
				}
			}

			InputHandler inputHandler = view.inputHandler;
			if (inputHandler != null) {
				inputHandler.enabled = true;
				// The renderer queues the startup only once it has sized the view's surface.
				inputHandler.surfaceChanged = true;
			}
			AWRenderer.requestRender();
		} finally {
			executor.shutdown();
		}
	}
}

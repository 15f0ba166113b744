/*
 * Each run reads the current activity from AWTools.getActivity and dispatches on the kind fixed at
 * construction. Only kind 3 calls into the native library, and it does so while holding
 * AWNDKLib.lock.
 */
package tasks;

import com.drarolix.control.AWActivity;
import com.drarolix.control.AWNDKLib;
import com.drarolix.ctl.util.AWTools;

/**
 * Small tasks of the game activity, picked by kind; each works on the current activity.
 * 1: clears the tasks parked in pendingRunnables (run with that list locked).
 * 3: on the GL thread as the activity is destroyed: tells the native code its textures are gone
 *    with the GL context.
 * 4: on the UI thread after the first frame: removes the default (loading) view.
 */
public final class QueuedEventTask implements Runnable
{
	public final int kind;

	public QueuedEventTask( int kind )
	{
		this.kind = kind;
	}

	@Override
	public void run()
	{
		// May be null; kinds 1 and 4 then do nothing, while kind 3 never uses it.
		AWActivity activity = AWTools.getActivity();
		switch (kind) {
			case 1:
				if (activity != null) {
					AWTools.trace( 7, "QueuedEventTask: clearing " + activity.pendingRunnables.size() + " pending runnables" );
					activity.pendingRunnables.clear();
				}
				break;
			case 3:
				// The unlock sits in finally, so a throwing invalidateTextures still leaves the
				// lock free.
				AWNDKLib.lock.lock();
				try {
					AWTools.trace( 7, "QueuedEventTask: AWNDKLib.invalidateTextures" );
					AWNDKLib.invalidateTextures();
				} finally {
					AWNDKLib.lock.unlock();
				}
				break;
			case 4:
				// Nothing is removed unless the activity and both of its views are present.
				if (activity != null && activity.mainView != null && activity.defaultView != null) {
					AWTools.trace( 1, "QueuedEventTask: removing the default view" );
					activity.mainView.removeView( activity.defaultView );
				}
				break;
			default:
				AWTools.trace( 8, "QueuedEventTask: unknown kind " + kind );
				break;
		}
	}
}

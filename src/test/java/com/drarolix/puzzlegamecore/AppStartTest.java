/*
 * Checks a normal start. After launch, the log under the "native-lib" tag must name each expected
 * native call. The game view must be attached under mainView and the default view detached.
 */
package com.drarolix.puzzlegamecore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.drarolix.control.AWApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The application starts, the game view comes up and the spinner goes after the first frame. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	static List<String> nativeCalls() {
		List<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("native-lib"))
			calls.add(item.msg.split(" ")[0]);
		return calls;
	}

	@Test
	public void startsAndPaintsTheFirstFrame() throws Exception {
		GameActivity activity = StartApp.launch();
		assertFalse(AWApplication.linkFailed);
		List<String> calls = nativeCalls();
		for (String call : new String[] { "nativeTest", "nativeAppInitialise", "getGraphicsProtocol", "viewInitialised", "startApp", "onPaint" })
			assertTrue(call + " in " + calls, calls.contains(call));
		assertEquals(activity.mainView, activity.gameView.getParent());
		// The default view is no longer in the hierarchy after the first frame.
		assertNull(activity.defaultView.getParent());
	}
}

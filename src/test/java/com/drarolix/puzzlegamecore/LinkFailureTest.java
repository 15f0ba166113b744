/*
 * Builds the activity directly rather than through StartApp.launch, because with linking failed
 * there is no game view or renderer to drive. The test idles the main looper, then checks the
 * linkFailed flag, the alert's message and the null game view.
 */
package com.drarolix.puzzlegamecore;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.drarolix.control.AWApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Run without the native libraries (see pom.xml): a fatal alert, and no lifecycle work. */
@RunWith(RobolectricTestRunner.class)
public class LinkFailureTest {

	@Test
	public void showsTheFatalAlert() {
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		// This runs anything posted during setup before the latest alert is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(AWApplication.linkFailed);
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(alert).getMessage().toString().contains("there was an error loading the game code"));
		assertNull(activity.gameView);
	}
}

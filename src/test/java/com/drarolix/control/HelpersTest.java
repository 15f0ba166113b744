/*
 * Checks the static helpers on AWNDKLib, AWActivity and AWRenderer that the native game calls,
 * against a game launched under Robolectric. Each test first clears the shared activity reference,
 * so it starts the way a new process would. A helper called with no activity set therefore has
 * nothing to act on. alert and click read and press the latest alert dialog, then drain the main
 * looper so the button's handler has run; LifecycleTest reuses both. Results are checked on the
 * activity, its window insets, the native-lib log or files written to external storage.
 */
package com.drarolix.control;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import com.drarolix.ctl.util.AWTools;
import com.drarolix.puzzlegamecore.GameActivity;
import com.drarolix.puzzlegamecore.StartApp;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

/** The helpers the native game calls, and screenshots. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

	@Before
	public void newProcess() {
		// AWTools holds the activity statically. Without clearing it, a test would see the
		// activity the previous test launched.
		AWTools.setActivity(null);
	}

	static String alert() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	static void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Idling after the click lets posted work, such as finishing the activity, run before the
		// caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void pathsAreTheAppsDirectories() throws Exception {
		GameActivity activity = StartApp.launch();
		assertEquals(activity.getCacheDir().getAbsolutePath(), AWNDKLib.getCachePath());
		assertEquals(activity.getFilesDir().getAbsolutePath(), AWNDKLib.getDataPath());
		assertEquals(activity.getFilesDir().getAbsolutePath(), AWNDKLib.getExternalDataPath());
		// The public download path is the external Download folder plus the package name and
		// "files". The directory exists once the helper has been called.
		File download = new File(Environment.getExternalStorageDirectory(), "Download/com.drarolix.puzzlegamecore/files");
		assertEquals(download.getAbsolutePath(), AWNDKLib.getPublicDownloadPath());
		assertTrue(download.isDirectory());
	}

	static boolean visible(GameActivity activity, int bars) {
		// Window inset changes are posted to the main looper, so the looper is drained before the
		// insets are read.
		shadowOf(Looper.getMainLooper()).idle();
		return activity.getWindow().getDecorView().getRootWindowInsets().isVisible(bars);
	}

	@Test
	public void immersiveModeHidesAndShowsTheSystemBars() throws Exception {
		GameActivity activity = StartApp.launch();
		assertTrue(visible(activity, WindowInsets.Type.navigationBars()));
		AWNDKLib.setImmersiveMode(true);
		assertFalse(visible(activity, WindowInsets.Type.navigationBars()) || visible(activity, WindowInsets.Type.statusBars()));
		// Bars hidden by immersive mode come back briefly on a swipe instead of staying visible.
		assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, activity.getWindow().getInsetsController().getSystemBarsBehavior());
		AWNDKLib.setImmersiveMode(false);
		assertTrue(visible(activity, WindowInsets.Type.navigationBars()));
	}

	@Test
	public void scaledViewFixesTheSurfaceSize() throws Exception {
		GameActivity activity = StartApp.launch();
		int[] size = new int[2];
		// Swaps the surface holder inside the view's shadow so the test can capture the size
		// passed to setFixedSize. The field is private to the shadow, so reflection is needed.
		ReflectionHelpers.setField(Shadow.extract(activity.gameView), "fakeSurfaceHolder", new ShadowSurfaceView.FakeSurfaceHolder() {
			@Override
			public void setFixedSize(int width, int height) {
				size[0] = width;
				size[1] = height;
			}
		});
		// setScaledView passes its size through unchanged: 640 by 360 in gives a fixed size of 640
		// by 360.
		AWNDKLib.setScaledView(640, 360);
		assertEquals(asList(640, 360), asList(size[0], size[1]));
	}

	@Test
	public void exitDialogQuitsOrCancels() throws Exception {
		GameActivity activity = StartApp.launch();
		ShadowLog.clear();
		activity.showExitDialog();
		assertTrue(alert().startsWith("Do you want to quit "));
		// The negative button cancels. The quit flag stays false, the activity keeps running and
		// no power event reaches the native game.
		click(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.quitRequested || activity.isFinishing());
		assertEquals(Collections.emptyList(), NativeLog.of("onPowerEvent"));
		activity.showExitDialog();
		// The positive button quits and sends exactly one power event, with lowpower=0.
		click(DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.quitRequested && activity.isFinishing());
		assertEquals(asList("onPowerEvent lowpower=0"), NativeLog.of("onPowerEvent"));
	}

	@Test
	public void errorsShowTheirAlerts() throws Exception {
		GameActivity activity = StartApp.launch();
		// Three codes give three alerts. Code -17 shows the game view's current size and leaves
		// the app running once dismissed. Code 5 asks the user to contact support. Code -5 reports
		// an internal error, and its button quits the app.
		AWActivity.onError(-17);
		assertTrue(alert(), alert().endsWith("is not designed to run on your device, which has a screen resolution of "
				+ activity.gameView.getWidth() + "x" + activity.gameView.getHeight() + "."));
		click(DialogInterface.BUTTON_POSITIVE);
		assertFalse(activity.isFinishing());
		AWActivity.onError(5);
		assertTrue(alert(), alert().contains("contact our support team, reporting error code 5."));
		click(DialogInterface.BUTTON_POSITIVE);
		AWActivity.onError(-5);
		assertTrue(alert(), alert().contains("suffered an internal error and must quit.") && alert().endsWith("Error code -5."));
		click(DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.quitRequested && activity.isFinishing());
	}

	@Test
	public void errorsWithoutAnActivityAreDropped() {
		// With no activity set, no dialog is ever created.
		AWActivity.onError(-5);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void removeDefaultViewRemovesTheSpinner() throws Exception {
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		assertNotNull(activity.defaultView.getParent());
		// removeDefaultView is called from a thread other than the main one. The spinner is
		// detached only after the main looper has run the removal.
		Thread game = new Thread(AWActivity::removeDefaultView);
		game.start();
		game.join();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(activity.defaultView.getParent());
	}

	@Test
	public void screenshotIsWrittenOnTheNextPaintedFrame() throws Exception {
		GameActivity activity = StartApp.launch();
		// The request only records the name and size. The PNG is written by the next onDrawFrame
		// under Screenshots/<package>/<width>x<height>, so the file does not exist yet.
		AWRenderer.requestScreenshot("title.png", 8, 6);
		File png = new File(Environment.getExternalStorageDirectory(), "Screenshots/com.drarolix.puzzlegamecore/8x6/title.png");
		assertFalse(png.exists());
		try {
			activity.gameView.getRenderer().onDrawFrame(StartApp.GL);
		} finally {
			// screenshotName is static, so it is reset even if drawing throws. Otherwise a failed
			// draw would leave a screenshot pending for later tests.
			AWRenderer.screenshotName = null;
		}
		byte[] bytes = Files.readAllBytes(png.toPath());
		BitmapFactory.Options format = new BitmapFactory.Options();
		// decodeByteArray fills the options with the image's type and size, which confirms the
		// file is an 8 by 6 PNG.
		BitmapFactory.decodeByteArray(bytes, 0, bytes.length, format);
		assertEquals(asList("image/png", 8, 6), asList(format.outMimeType, format.outWidth, format.outHeight));
	}
}

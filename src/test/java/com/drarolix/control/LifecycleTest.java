/*
 * Checks how activity lifecycle callbacks reach the native game, and how the runflag file counts
 * runs that ended without a pause. die drops the registered activity without any lifecycle
 * callback, so the next launch sees an unfinished run. The first line of runflag is that count,
 * and the tests read it after each launch. After two unfinished runs, the third launch shows a
 * crash-recovery dialog and holds back startApp until the user answers. startsTheGame waits for
 * the startup executor and one frame before checking the spinner is gone.
 */
package com.drarolix.control;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.ComponentCallbacks2;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import com.drarolix.ctl.util.AWTools;
import com.drarolix.puzzlegamecore.GameActivity;
import com.drarolix.puzzlegamecore.StartApp;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Lifecycle events to the native game, the run flag and the crash-recovery dialog. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {

	@Before
	public void newProcess() {
		AWTools.setActivity(null);
	}

	/** A run ends without pause, stop or destroy: the process dies, nothing stays registered. */
	static void die(GameActivity activity) {
		// No pause, stop or destroy reaches the activity, so runflag is left as a crash would
		// leave it.
		AWTools.clearActivity(activity);
	}

	static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()));
	}

	static File write(File dir, String name) throws Exception {
		File file = new File(dir, name);
		// Creates any subdirectory named in name, such as "ad" or ".vungle", so the caller can
		// later check whether that directory survived.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), "data".getBytes());
		return file;
	}

	@Test
	public void lifecycleReachesTheNativeGame() throws Exception {
		GameActivity activity = StartApp.launch();
		Instrumentation android = InstrumentationRegistry.getInstrumentation();
		ShadowLog.clear();
		android.callActivityOnPause(activity);
		// UI_HIDDEN is not forwarded. Only the TRIM_MEMORY_COMPLETE call reaches the native game,
		// logged with its level.
		activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
		activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
		android.callActivityOnResume(activity);
		// the GL thread's part on the resumed surface: the power-up runs on the GL thread
		activity.gameView.getRenderer().onSurfaceChanged(StartApp.GL, 0, 0);
		assertTrue(NativeLog.await("onPowerEvent lowpower=1"));
		android.callActivityOnStop(activity);
		android.callActivityOnDestroy(activity);
		// Stop adds no power event. Pause sends lowpower=0, the surface change sends lowpower=1,
		// and destroy ends the sequence.
		assertEquals(asList("onPowerEvent lowpower=0", "onTrimMemory level=80", "onPowerEvent lowpower=1", "nativeOnDestroy"),
				NativeLog.of("onPowerEvent", "onTrimMemory", "nativeOnDestroy"));
		// Textures are invalidated on another thread after destroy, so this call is awaited too.
		assertTrue(NativeLog.await("invalidateTextures"));
	}

	@Test
	public void unfinishedRunsAreCountedAndTheSecondClearsTheAdDirectories() throws Exception {
		GameActivity first = StartApp.launch();
		File runflag = new File(first.getFilesDir(), "runflag");
		assertEquals("1\n1\n", read(runflag));
		File ad = write(first.getFilesDir(), "ad/cache.bin");
		File external = write(first.getExternalFilesDir(null), ".vungle/ad.bin");
		// The second launch finds the count at 2 and deletes the ad directories under both the
		// internal and the external files directories.
		die(first);
		StartApp.launch();
		assertEquals("2\n1\n", read(runflag));
		assertFalse(ad.getParentFile().exists());
		assertFalse(external.getParentFile().exists());
	}

	/** The third launch after two unfinished runs: the dialog holds the game back until answered. */
	static GameActivity thirdLaunch() throws Exception {
		die(StartApp.launch());
		die(StartApp.launch());
		GameActivity activity = StartApp.launch();
		// The dialog is up, and startApp has run only for the two earlier launches.
		assertTrue(HelpersTest.alert().contains("stopped responding last time it was run"));
		assertEquals(2, NativeLog.of("startApp").size());
		return activity;
	}

	static void startsTheGame(GameActivity activity) throws Exception {
		// Answering the dialog lets the startup executor run startApp. Waiting for it to terminate
		// makes the third startApp visible before the count is checked.
		activity.startupRunner.executor.awaitTermination(5, TimeUnit.SECONDS);
		assertEquals(3, NativeLog.of("startApp").size());
		activity.gameView.getRenderer().onDrawFrame(StartApp.GL);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(activity.defaultView.getParent());
	}

	@Test
	public void crashRecoveryContinueStartsTheGame() throws Exception {
		GameActivity activity = thirdLaunch();
		File save = write(activity.getFilesDir(), "game.sav");
		// The negative button continues and leaves the saved data untouched.
		HelpersTest.click(DialogInterface.BUTTON_NEGATIVE);
		startsTheGame(activity);
		assertTrue(save.exists());
	}

	@Test
	public void crashRecoveryRestoreDefaultsDeletesTheSavedDataFirst() throws Exception {
		GameActivity activity = thirdLaunch();
		File save = write(activity.getFilesDir(), "game.sav");
		File kept = write(activity.getFilesDir(), "dlc/pack.bin");
		// The positive button deletes game.sav before startApp runs, but keeps the file under dlc.
		HelpersTest.click(DialogInterface.BUTTON_POSITIVE);
		assertFalse(save.exists());
		assertTrue(kept.exists());
		startsTheGame(activity);
	}

	@Test
	public void onlyUnfinishedRunsOfThisVersionAreCounted() throws Exception {
		GameActivity first = StartApp.launch();
		InstrumentationRegistry.getInstrumentation().callActivityOnPause(first);
		File runflag = new File(first.getFilesDir(), "runflag");
		// Pausing removes runflag, so a run that paused counts as finished.
		assertFalse(runflag.exists());
		// A flag whose second line does not match this run's is not counted. No dialog appears and
		// the count starts again at 1.
		Files.write(runflag.toPath(), "2\n0\n".getBytes());
		die(first);
		StartApp.launch();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("1\n1\n", read(runflag));
	}

	@Test
	public void aPowerEventThatPauseCouldNotSendIsSentOnStop() throws Exception {
		GameActivity activity = StartApp.launch();
		ShadowLog.clear();
		CountDownLatch held = new CountDownLatch(1);
		CountDownLatch release = new CountDownLatch(1);
		// This thread holds AWNDKLib.lock so that onPause cannot take it. The power event that
		// pause could not send must then be sent by onStop.
		Thread game = new Thread(() -> {
			AWNDKLib.lock.lock();
			held.countDown();
			try {
				release.await();
			} catch (InterruptedException e) {
			}
			AWNDKLib.lock.unlock();
		});
		game.start();
		held.await();
		Instrumentation android = InstrumentationRegistry.getInstrumentation();
		android.callActivityOnPause(activity);
		// Pause did not block on the held lock and sent nothing.
		assertEquals(Collections.emptyList(), NativeLog.of("onPowerEvent"));
		release.countDown();
		game.join();
		// With the lock now free, stop sends the missed event exactly once.
		android.callActivityOnStop(activity);
		assertEquals(asList("onPowerEvent lowpower=0"), NativeLog.of("onPowerEvent"));
	}

	@Test
	public void aNewActivityTearsDownTheOldOneOnce() throws Exception {
		GameActivity old = StartApp.launch();
		ShadowLog.clear();
		// Launching a new activity tears down the old one's native side at once, and destroying
		// the old activity afterwards does not send nativeOnDestroy again. The count stays at 1,
		// so the handover is not counted as an unfinished run.
		GameActivity activity = StartApp.launch();
		assertEquals(asList("nativeOnDestroy"), NativeLog.of("nativeOnDestroy"));
		InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(old);
		assertEquals(asList("nativeOnDestroy"), NativeLog.of("nativeOnDestroy"));
		assertEquals("1\n1\n", read(new File(activity.getFilesDir(), "runflag")));
	}
}

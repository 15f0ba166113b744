/*
 * Checks game settings across simulated process restarts. newProcess clears what a real restart
 * would clear: the activity held by AWTools, DebugFlags.instances, and Android's in-process cache
 * of loaded preferences. After that, the next StartApp.launch can only see values that reached
 * disk. onDisk reads the preferences XML file directly, which proves a write was committed and not
 * merely held in memory.
 */
package com.drarolix.ctl.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.platform.app.InstrumentationRegistry;

import com.drarolix.puzzlegamecore.GameActivity;
import com.drarolix.puzzlegamecore.StartApp;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Game settings (KVStore, DebugFlags, PrefsCommitTask). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Before
	public void newProcess() throws Exception {
		AWTools.setActivity(null);
		DebugFlags.instances.clear();
		// Android's preferences loaded in this process
		ReflectionHelpers.setStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache", null);
	}

	static String onDisk(Context context, String name) throws Exception {
		File file = new File(context.getDataDir(), "shared_prefs/" + name + ".xml");
		// A missing file reads as "", so contains checks fail instead of throwing.
		return file.exists() ? new String(Files.readAllBytes(file.toPath())) : "";
	}

	@Test
	public void kvStoreValuesSurviveARestart() throws Exception {
		KVStore.setBool("tutorialSeen", true);
		// Before any launch there is no activity, so this write is not kept and the default false
		// comes back.
		assertFalse(KVStore.getBool("tutorialSeen", false));
		StartApp.launch();
		KVStore.setBool("tutorialSeen", true);
		// A reset in the middle of the test plays a restart. After the second launch, true can
		// only have come from the file.
		newProcess();
		StartApp.launch();
		assertTrue(KVStore.getBool("tutorialSeen", false));
		// A key that was never written gives back the supplied default.
		assertFalse(KVStore.getBool("soundOff", false));
	}

	@Test
	public void preferencesGetOneWrapperPerName() throws Exception {
		GameActivity activity = StartApp.launch();
		SharedPreferences game = activity.getSharedPreferences("game", Context.MODE_PRIVATE);
		assertTrue(game instanceof DebugFlags);
		// The same wrapper comes back whether asked of the activity or the application, and
		// whatever the mode. A different name gives a different wrapper.
		assertSame(game, activity.getApplication().getSharedPreferences("game", Context.MODE_MULTI_PROCESS));
		assertNotSame(game, activity.getSharedPreferences("scores", Context.MODE_PRIVATE));
	}

	@Test
	public void appliedEditsAreCommitted() throws Exception {
		GameActivity activity = StartApp.launch();
		activity.getSharedPreferences("game", Context.MODE_PRIVATE).edit().putInt("level", 7).apply();
		// apply writes in the background, so this polls up to 200 times at 10 ms each, about two
		// seconds.
		for (int i = 0; i < 200 && !onDisk(activity, "game").contains("\"level\" value=\"7\""); i++)
			Thread.sleep(10);
		assertTrue(onDisk(activity, "game").contains("\"level\" value=\"7\""));
		// in the background the commit is made at once
		Instrumentation android = InstrumentationRegistry.getInstrumentation();
		android.callActivityOnPause(activity);
		activity.getSharedPreferences("game", Context.MODE_PRIVATE).edit().putInt("level", 8).apply();
		// There is no polling here: the file must already hold 8 when apply returns.
		assertTrue(onDisk(activity, "game").contains("\"level\" value=\"8\""));
	}
}

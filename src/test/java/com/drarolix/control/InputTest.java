/*
 * Sends touch and key events through the game view and the activity, and checks what the native
 * game receives as logged under native-lib. touch builds multi-pointer events whose pointer ids
 * start at 5, so forwarded ids can be told apart from pointer indices. Keys are queued and reach
 * the native game later, not when they are dispatched. The last two tests cover gesture-exclusion
 * rectangles, which take effect only after layout, and the multitouch query, which reads the
 * package manager's feature flags.
 */
package com.drarolix.control;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.drarolix.ctl.util.AWTools;
import com.drarolix.puzzlegamecore.GameActivity;
import com.drarolix.puzzlegamecore.StartApp;

import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Touches and keys to the native game, gesture-exclusion rects, the multitouch query. */
@RunWith(RobolectricTestRunner.class)
public class InputTest {

	@Before
	public void newProcess() {
		AWTools.setActivity(null);
	}

	static MotionEvent touch(int action, float... xy) {
		// Coordinates come in x,y pairs, so n pointers take 2n values, and an odd trailing value
		// is ignored.
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			ids[i] = new MotionEvent.PointerProperties();
			// Ids start at 5 so that id=5 in the log shows the pointer id was forwarded, not its
			// index 0.
			ids[i].id = i + 5;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		long now = SystemClock.uptimeMillis();
		// Meta state, button state and edge flags are zero, and precision is 1 on both axes.
		return MotionEvent.obtain(now, now, action, n, ids, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void touchesReachTheNativeGame() throws Exception {
		GameActivity activity = StartApp.launch();
		// With xScale 0.5, x is halved before it is forwarded while y passes through unchanged: x
		// 100 becomes 50.000 and x 200 becomes 100.000.
		activity.gameView.getRenderer().xScale = 0.5;
		ShadowLog.clear();
		activity.gameView.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 40));
		// Pointer index 1 is encoded in the action's index bits. The native game receives action=1
		// for every pointer present, ids 5 and 6.
		activity.gameView.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 40, 200, 80));
		activity.gameView.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 102, 42, 200, 80));
		// POINTER_UP without index bits releases index 0, so only id 5 is sent, with action=0. Of
		// the two single-pointer events that follow, only one line reaches the native game, with
		// action=64.
		activity.gameView.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP, 102, 42, 200, 80));
		activity.gameView.dispatchTouchEvent(touch(MotionEvent.ACTION_OUTSIDE, 200, 80));
		activity.gameView.dispatchTouchEvent(touch(MotionEvent.ACTION_CANCEL, 200, 80));
		assertEquals(asList(
				"onTouchEvent action=1 x=50.000 y=40.000 id=5",
				"onTouchEvent action=1 x=50.000 y=40.000 id=5", "onTouchEvent action=1 x=100.000 y=80.000 id=6",
				"onTouchEvent action=2 x=51.000 y=42.000 id=5", "onTouchEvent action=2 x=100.000 y=80.000 id=6",
				"onTouchEvent action=0 x=51.000 y=42.000 id=5",
				"onTouchEvent action=64 x=100.000 y=80.000 id=5"), NativeLog.of("onTouchEvent"));
	}

	@Test
	public void keysSentToTheActivityReachTheNativeGameThroughTheInputQueue() throws Exception {
		GameActivity activity = StartApp.launch();
		ShadowLog.clear();
		// BACK is consumed on its down press, but like A and DPAD_LEFT it is not passed on yet.
		// VOLUME_UP is not consumed and is left to the system.
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
		assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		assertEquals(Collections.emptyList(), NativeLog.of("onKeyEvent"));
		// Once BACK is released, the queued keys arrive in the order they were pressed, without
		// VOLUME_UP, and the activity keeps running.
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		assertEquals(asList("onKeyEvent key=27", "onKeyEvent key=97", "onKeyEvent key=65348"), NativeLog.of("onKeyEvent"));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void gestureExclusionRectsTakeEffectOnLayout() throws Exception {
		GameActivity activity = StartApp.launch();
		AWNDKView.setGestureExclusionRects(new Rect[] { new Rect(0, 0, 10, 10) });
		// The second call replaces the first, so only the last set of rects is ever applied.
		AWNDKView.setGestureExclusionRects(new Rect[] { new Rect(0, 0, 40, 300) });
		// The list is still empty straight after the call, because the rects are applied on a
		// later layout run by the looper.
		assertEquals(Collections.emptyList(), activity.gameView.getSystemGestureExclusionRects());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		assertEquals(asList(new Rect(0, 0, 40, 300)), activity.gameView.getSystemGestureExclusionRects());
	}

	@Test
	public void multiTouchAnswersFromThePackageManager() throws Exception {
		GameActivity activity = StartApp.launch();
		// supportsMultiTouch reads the feature on every call, so changing the flag changes the
		// answer without relaunching.
		shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH, false);
		assertFalse(AWNDKView.supportsMultiTouch());
		shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH, true);
		assertTrue(AWNDKView.supportsMultiTouch());
	}
}

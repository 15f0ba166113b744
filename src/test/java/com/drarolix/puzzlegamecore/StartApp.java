/*
 * Brings the game up as Android would, then takes the GL thread's place by calling the renderer's
 * surface and frame callbacks directly with a proxy GL10. launch is shared by the other tests. The
 * start test also prints the visible view tree, any showing alert and the native log, then draws
 * the window into a PNG. Native graphics mode lets that drawing produce real pixels.
 */
package com.drarolix.puzzlegamecore;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarolix.control.AWRenderer;

import java.io.FileOutputStream;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start on the Robolectric host: creates the application and the launcher activity as
 * Android does, plays the GL thread's part until a first frame is painted, prints what the screen
 * shows and the native stand-in's log, and writes a PNG of the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	/** GL10 for the renderer's calls: strings for glGetString, nothing drawn or read back. */
	public static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, (proxy, method, args) -> method.getReturnType() == String.class ? "host" : null);

	/** Creates, starts and resumes the launcher activity, then paints frames until the first one shows. */
	public static GameActivity launch() throws InterruptedException {
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		// gameView is null when the native code failed to link, and then no rendering is done.
		if (activity.gameView != null) {
			AWRenderer renderer = activity.gameView.getRenderer();
			renderer.onSurfaceCreated(GL, null);
			// The surface size comes from the game view as laid out by setup.
			renderer.onSurfaceChanged(GL, activity.gameView.getWidth(), activity.gameView.getHeight());
			// This draws at most 200 frames, about two seconds with the 10 ms sleeps, and stops as
			// soon as the renderer reports its first displayed frame.
			for (int i = 0; i < 200 && !renderer.displayedFirstFrame; i++) {
				// Idling before each frame runs main-thread work posted by the previous frame.
				shadowOf(Looper.getMainLooper()).idle();
				renderer.onDrawFrame(GL);
				Thread.sleep(10);
			}
		}
		// This final idle runs what the first frame posted, before the caller inspects the views.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void start() throws Exception {
		GameActivity activity = launch();
		View root = activity.getWindow().getDecorView();
		System.out.println("Screen:");
		print(root, "  ");
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		if (alert != null && alert.isShowing())
			System.out.println("  Alert: " + shadowOf(alert).getMessage());
		System.out.println("Native log:");
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("native-lib"))
			System.out.println("  " + item.msg);
		// Each size is raised to at least 1 because createBitmap rejects a zero width or height.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// Without the screen.png property, the image goes to target/start-screen.png.
		String png = System.getProperty("screen.png", "target/start-screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen written to " + png);
	}

	private static void print(View view, String indent) {
		// An invisible or gone view is skipped together with its children.
		if (view.getVisibility() != View.VISIBLE)
			return;
		// A TextView shows its text and other views their content description, giving lines such
		// as TextView 200x40 "Play".
		CharSequence label = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
		System.out.println(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight()
				+ (label != null ? " \"" + label + "\"" : ""));
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
	}
}

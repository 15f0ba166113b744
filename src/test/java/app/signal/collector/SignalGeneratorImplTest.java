/*
 * Launches the game activity, gives the focus to a new EditText in its main view, and builds
 * SignalGeneratorImpl on the window's decor view to show and hide the soft keyboard. The input
 * method manager's shadow reports whether the keyboard is visible. The main looper is idled after
 * each step, so queued focus and keyboard work runs before each check.
 */
package app.signal.collector;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.drarolix.ctl.util.DebugFlags;
import com.drarolix.puzzlegamecore.GameActivity;
import com.drarolix.puzzlegamecore.StartApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The view-insets role (the keyboard controller SystemBarsRunnable hands the insets controllers). */
@RunWith(RobolectricTestRunner.class)
public class SignalGeneratorImplTest {

    @After
    public void dropThePreferenceWrappers() {
        DebugFlags.inForeground = false; // the started game stays in the foreground
        DebugFlags.instances.clear(); // the wrappers hold this test's preferences
    }

    @Test
    public void theKeyboardShowsAndHides() throws Exception {
        GameActivity activity = StartApp.launch();
        View decor = activity.getWindow().getDecorView();
        // a text field of the game's window has the focus
        EditText field = new EditText(activity);
        activity.mainView.addView(field);
        field.requestFocus();
        // Tells the view root that the window gained focus, so the focused field sits in a focused
        // window.
        decor.getViewRootImpl().windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        InputMethodManager input = activity.getSystemService(InputMethodManager.class);
        // Built on the decor view, not on the field, and only after focus is in place.
        SignalGeneratorImpl keyboard = new SignalGeneratorImpl(decor);

        keyboard.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(input).isSoftInputVisible());
        keyboard.hide();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(input).isSoftInputVisible());
    }
}

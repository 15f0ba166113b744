/*
 * Runs two posted runnables end to end. The first is a SharedPreferences apply that, while the
 * static debug flags mark the app in the foreground with delayed commit, becomes visible only
 * later, so the test polls for it. The second is a consent switch handler that, on expanding,
 * reports the card's screen position and height once layout has run on the main looper. The @After
 * hook resets the static flags and wrappers so later tests get the default behaviour.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Looper;

import app.consent.ui.ExpandableLayout;
import app.consent.ui.SectionHeader;
import app.consent.ui.SwitchChangeHandler;

import com.drarolix.ctl.util.DebugFlags;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import theme.Theme;
import theme.ThemeColors;
import theme.ThemeFonts;

/** The runnables the app and the consent code post: a background commit (17), an expanded card (7). */
@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {

    @After
    public void background() {
        // DebugFlags fields are static and outlive this class; left set, they would delay commits
        // in later tests.
        DebugFlags.inForeground = false;
        DebugFlags.delayCommit = false;
        DebugFlags.instances.clear(); // the wrappers hold this test's preferences
    }

    @Test
    public void aForegroundApplyCommitsInTheBackground() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("dispatch-test", 0);
        DebugFlags.inForeground = true;
        DebugFlags.delayCommit = true;

        prefs.edit().putInt("level", 7).apply();

        assertFalse(prefs.contains("level")); // the commit waits 200 ms first
        // Polls for up to two seconds (100 × 20 ms) instead of sleeping a fixed time, so the test
        // ends as soon as the write lands.
        for (int i = 0; i < 100 && !prefs.contains("level"); i++)
            Thread.sleep(20);
        assertEquals(7, prefs.getInt("level", 0));
    }

    @Test
    public void anExpandedCardTellsWhereItLies() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExpandableLayout card = new ExpandableLayout(activity);
        activity.setContentView(card);
        List<Integer> told = new ArrayList<>();
        card.onExpandedListener = (screenY, height) -> {
            told.add((Integer) screenY);
            told.add((Integer) height);
            return kotlin.Unit.INSTANCE;
        };
        Theme theme = new Theme(new ThemeColors(null, null, null, null, 0, null), new ThemeFonts(Typeface.DEFAULT));
        SwitchChangeHandler handler = new SwitchChangeHandler(card, theme,
                new SectionHeader("analytics", "Analytics", "Counts visits", null, null, null), null);

        // Collapsing (false) must not call the listener, even after the looper runs.
        handler.invoke(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(told.isEmpty());
        handler.invoke(true);
        shadowOf(Looper.getMainLooper()).idle();

        int[] location = new int[2];
        card.getLocationOnScreen(location);
        // The listener receives the card's vertical screen coordinate and then its height, read
        // after layout.
        assertEquals(List.of(location[1], card.getHeight()), told);
        // A positive height shows the listener fired after a real layout and not with zero-size
        // values.
        assertTrue(card.getHeight() > 0);
    }
}

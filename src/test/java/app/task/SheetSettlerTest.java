/*
 * Drives SheetSettler against both the Material bottom sheet and side sheet behaviours. Both tests
 * share a DragHelper that is already sliding a 100×100 view towards a left edge of 200. Each test
 * puts the behaviour's state field at 2, schedules a target state, lets the main looper run two
 * seconds of frames, and checks that the view arrived and that the behaviour took the last state
 * passed to schedule.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.WeakReference;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import drag.DragHelper;

/** A sheet settling towards its target is followed frame by frame, then takes the last state asked for. */
@RunWith(RobolectricTestRunner.class)
public class SheetSettlerTest {
    private View sheet;
    private DragHelper dragHelper;

    @Before
    public void sheetOnScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        sheet = new View(activity);
        parent.addView(sheet, 100, 100);
        activity.setContentView(parent);
        // Idling lays out the parent, so the sheet has real bounds before the slide starts from
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        dragHelper = new DragHelper(parent);
        // 200 is the left edge both tests expect once settling ends.
        dragHelper.smoothSlideViewTo(sheet, 200);
    }

    @Test
    public void aBottomSheetSettles() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        behavior.U = new WeakReference<>(sheet);
        behavior.dragHelper = dragHelper;
        behavior.state = 2; // settling
        SheetSettler settler = new SheetSettler(behavior);

        settler.schedule(4);
        settler.schedule(3); // asked again before the frame: only the target state changes
        // schedule does not change the state itself; it stays at 2 until frames run.
        assertEquals(2, behavior.state);
        // Two seconds of simulated frames gives the smooth slide time to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(200, sheet.getLeft());
        assertEquals(3, behavior.state);
    }

    @Test
    public void aSideSheetSettles() {
        SideSheetBehavior behavior = new SideSheetBehavior();
        behavior.p = new WeakReference<>(sheet);
        behavior.i = dragHelper;
        behavior.h = 2; // settling
        SheetSettler settler = new SheetSettler(behavior);

        // A single schedule on the side sheet; its state field must go from 2 to 3 once the slide
        // ends.
        settler.schedule(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(200, sheet.getLeft());
        assertEquals(3, behavior.h);
    }
}

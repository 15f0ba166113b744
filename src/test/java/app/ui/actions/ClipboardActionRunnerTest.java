/*
 * Checks three actions of ClipboardActionRunner, each built from a number and a target: 0 with a
 * DialogHolder closes its dialog, 4 with a ShareController starts a share chooser for its text,
 * and 5 with a CopyTextScreen copies its text under its label. Robolectric shadows expose the
 * started intent and the clipboard contents.
 */
package app.ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sharing.CopyTextScreen;
import sharing.ShareController;
import state.ValueHolder;

@RunWith(RobolectricTestRunner.class)
public class ClipboardActionRunnerTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void theCloseActionDismissesTheOpenDialog() {
        DialogHolder holder = new DialogHolder();
        Dialog dialog = new Dialog(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.show();
        holder.dialog = dialog;

        // Besides dismissing the dialog, the action clears holder.dialog.
        new ClipboardActionRunner(0, holder).invoke();

        assertFalse(dialog.isShowing());
        assertNull(holder.dialog);
    }

    @Test
    public void theShareActionOffersTheTextToOtherApps() {
        new ClipboardActionRunner(4, new ShareController(context, "vendor details")).invoke();

        // The shadow application records started activities; the chooser wraps the send intent
        // under EXTRA_INTENT, whose EXTRA_TEXT must hold the text.
        Intent chooser = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("vendor details", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theCopyActionPutsTheTextOnTheClipboardUnderItsLabel() {
        // The label comes from the ValueHolder inside LabelSource and becomes the clip's
        // description label, while the item text is the id.
        new ClipboardActionRunner(5, new CopyTextScreen(context, "id-123", new CopyTextScreen.LabelSource(new ValueHolder("Controller ID")))).invoke();

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Controller ID", clipboard.getPrimaryClip().getDescription().getLabel());
        assertEquals("id-123", clipboard.getPrimaryClip().getItemAt(0).getText());
    }
}

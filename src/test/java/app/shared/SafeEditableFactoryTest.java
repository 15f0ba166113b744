/*
 * Attaches DispatchHelper to an EditText and checks that text set afterwards becomes an emoji
 * SpannableBuilder that knows DynamicLayout's ChangeWatcher class. It then clears
 * SafeEditableFactory's cached watcher class and checks that the factory falls back to a plain
 * SpannableStringBuilder. The cached class is static, so it is restored in finally to keep later
 * tests working.
 */
package app.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.widget.EditText;

import androidx.emoji2.text.SpannableBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SafeEditableFactoryTest {
    @Test
    public void anEmojiEditTextsTextKnowsTheChangeWatcherClassOrFallsBackToAPlainEditable() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        // The helper is built only for what its constructor does to the field; the object itself
        // is discarded.
        new DispatchHelper(editText);

        editText.setText("abc");

        Editable text = editText.getText();
        assertSame(SpannableBuilder.class, text.getClass());
        // The watcher class is resolved by its name, android.text.DynamicLayout$ChangeWatcher.
        assertEquals("android.text.DynamicLayout$ChangeWatcher", ((SpannableBuilder) text).watcherClass.getName());
        assertEquals("abc", text.toString());

        Class watcherClass = SafeEditableFactory.changeWatcherClass;
        // Clearing the cached class is the only condition that triggers the plain-editable path.
        SafeEditableFactory.changeWatcherClass = null;
        try {
            assertSame(SpannableStringBuilder.class, SafeEditableFactory.instance.newEditable("d").getClass());
        } finally {
            SafeEditableFactory.changeWatcherClass = watcherClass;
        }
    }
}

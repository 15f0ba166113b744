// Stand-in for emoji2's EmojiTextWatcher (processes emoji in the changed range of an EditText).
package app.shared;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;
    // Changed ranges seen since the watcher was added: start and count of each change.
    public int lastStart = -1;
    public int lastCount;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only records the range; emoji2's watcher would process emoji in it through EmojiCompat
        // here.
        if (!editText.isInEditMode() && before <= count) {
            lastStart = start;
            lastCount = count;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

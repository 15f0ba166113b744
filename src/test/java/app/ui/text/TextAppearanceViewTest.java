/*
 * Checks line height handling in TextAppearanceView. resolveLineHeight turns a px attribute into
 * pixels and returns -1 when none of the given indices is set. Applying a text appearance that
 * sets no line height leaves the view's own value in place.
 */
package app.ui.text;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.TypedArray;

import com.google.android.material.R$styleable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextAppearanceViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theLineHeightOfATextAppearanceResolvesToPixelsOrToMinusOneWhenUnset() {
        // A px value keeps the expected 24 independent of screen density.
        TypedArray set = context.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(android.R.attr.lineHeight, "24px").build(), R$styleable.MaterialTextAppearance);
        TypedArray unset = context.obtainStyledAttributes(Robolectric.buildAttributeSet().build(), R$styleable.MaterialTextAppearance);

        assertEquals(24, TextAppearanceView.resolveLineHeight(context, set, R$styleable.MaterialTextAppearance_android_lineHeight, R$styleable.MaterialTextAppearance_lineHeight));
        // An empty attribute set with a single index: the result is the -1 sentinel.
        assertEquals(-1, TextAppearanceView.resolveLineHeight(context, unset, R$styleable.MaterialTextAppearance_android_lineHeight));
    }

    @Test
    public void aTextAppearanceWithoutLineHeightKeepsTheViewsLineHeight() {
        TextAppearanceView view = new TextAppearanceView(context, null, 0);
        view.setLineHeight(40);

        // The test relies on Body1 carrying no line height, so the 40 set before must survive the
        // change of appearance.
        view.setTextAppearance(context, android.R.style.TextAppearance_Material_Body1);

        assertEquals(40, view.getLineHeight());
    }
}

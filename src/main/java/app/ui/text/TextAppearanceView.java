/*
 * Text view that, after applying a text appearance, also reads a line height from that appearance
 * and applies it when the theme attribute allows.
 */
package app.ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import styling.MetadataParser;

import com.google.android.material.R$attr;
import com.google.android.material.R$styleable;

public final class TextAppearanceView extends AppCompatTextView {
    public TextAppearanceView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public static int resolveLineHeight(Context context, TypedArray typedArray, int... iArr) {
        int dimensionPixelSize = -1;
        // Tries the indices in order and stops at the first nonnegative pixel size, returning -1
        // when none resolves. The caller passes the android lineHeight first and the unprefixed
        // lineHeight second.
        for (int i = 0; i < iArr.length && dimensionPixelSize < 0; i++) {
            int i2 = iArr[i];
            TypedValue typedValue = new TypedValue();
            // Type 2 is TypedValue.TYPE_ATTRIBUTE: the value points at a theme attribute, so it is
            // resolved through the theme and the temporary array is recycled.
            if (!typedArray.getValue(i2, typedValue) || typedValue.type != 2) {
                dimensionPixelSize = typedArray.getDimensionPixelSize(i2, -1);
            } else {
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                obtainStyledAttributes.recycle();
            }
        }
        return dimensionPixelSize;
    }

    @Override // androidx.appcompat.widget.AppCompatTextView, android.widget.TextView
    public final void setTextAppearance(Context context, int i) {
        super.setTextAppearance(context, i);
        if (MetadataParser.resolveBoolean(context, R$attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(i, R$styleable.MaterialTextAppearance);
            int resolveLineHeight = resolveLineHeight(getContext(), obtainStyledAttributes, R$styleable.MaterialTextAppearance_android_lineHeight, R$styleable.MaterialTextAppearance_lineHeight);
            obtainStyledAttributes.recycle();
            // A negative result means neither attribute gave a size, so the current line height is
            // kept.
            if (resolveLineHeight >= 0) {
                setLineHeight(resolveLineHeight);
            }
        }
    }
}

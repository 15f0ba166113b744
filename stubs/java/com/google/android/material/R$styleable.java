// Stand-in for material's R.styleable.MaterialTextAppearance (only the framework android:lineHeight exists in this build; both indices read it).
package com.google.android.material;

public final class R$styleable {
    public static final int[] MaterialTextAppearance = {android.R.attr.lineHeight};
    public static final int MaterialTextAppearance_android_lineHeight = 0;
    public static final int MaterialTextAppearance_lineHeight = 0;

    private R$styleable() {
    }
}

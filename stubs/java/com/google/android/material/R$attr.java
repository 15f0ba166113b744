// Stand-in for material's R.attr (this build carries no material resources, so the flag attribute is 0: unset, and its default applies).
package com.google.android.material;

public final class R$attr {
    public static final int textAppearanceLineHeightEnabled = 0;

    private R$attr() {
    }
}

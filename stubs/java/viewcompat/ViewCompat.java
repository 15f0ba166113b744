// Stands in for androidx.core.view.ViewCompat under an invented package.
package viewcompat;

import android.view.View;

public final class ViewCompat {
    public static float getZ(View view) {
        return view.getZ();
    }
}

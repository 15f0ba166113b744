// Stand-in for androidx.core ContentInfoCompat.Compat.
package app.fonts;

import android.content.ClipData;
import android.view.ContentInfo;

public interface Callback {
    ClipData getClip();

    ContentInfo getContentInfo();

    int getFlags();

    int getSource();
}

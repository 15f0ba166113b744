// Stands in for androidx.core's FontProvider.ContentQueryWrapper: a font-provider query and its release.
package provider;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQueryWrapper {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}

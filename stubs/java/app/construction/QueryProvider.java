// Stand-in for androidx.core FontProvider's ContentQueryWrapper (query a font provider, then close).
package app.construction;

import android.database.Cursor;
import android.net.Uri;

public interface QueryProvider {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}

// Stands in for androidx.core's ContentInfoCompat.BuilderCompat (the per-API builder behind ContentInfoCompat.Builder).
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    ContentInfoWrapper build();

    void setFlags(int flags);

    void setUri(Uri uri);

    void applyExtras(Bundle extras);
}

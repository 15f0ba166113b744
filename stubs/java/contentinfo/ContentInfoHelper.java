// Stands in for androidx.core's ContentInfoCompat API 31 helpers over the platform ContentInfo.Builder.
package contentinfo;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoHelper {
    private ContentInfoHelper() {
    }

    public static ContentInfo.Builder createBuilder(final ClipData clip, final int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setFlags(final ContentInfo.Builder builder, final int flags) {
        builder.setFlags(flags);
    }

    public static void setLinkUri(final ContentInfo.Builder builder, final Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setExtras(final ContentInfo.Builder builder, final Bundle extras) {
        builder.setExtras(extras);
    }
}

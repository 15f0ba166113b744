/*
 * Image source given by a URL, compared, hashed and printed by the URL string alone.
 */
package app.consent2;

import strings.StringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ImageUrl extends ImageSource {
    public static final ImageUrlCompanion Companion = new ImageUrlCompanion();
    public final String imageUrl;

    public ImageUrl(String url) {
        this.imageUrl = url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.imageUrl, ((ImageUrl) obj).imageUrl);
    }

    public final int hashCode() {
        return this.imageUrl.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageUrl(imageUrl=");
        String url = this.imageUrl;
        // The text begins with "ImageUrl(imageUrl=", and the helper is given the url and the
        // closing ')'.
        return StringHelper.appendAndClose(sb, url, ')');
    }
}

// Stands in for the chat SDK's ImageLoaderProvider: the image loader for FAQ icons. Here it
// loads local image files (a path or a file: URI) at the requested size; other URLs, which would
// need the network, leave the view empty.
package com.freshchat.consumer.sdk.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.freshchat.consumer.sdk.FreshchatImageLoader;

public final class ImageLoaderProvider {
    private static final FreshchatImageLoader LOCAL_FILES = (request, imageView) -> {
        final Uri uri = Uri.parse(request.getUri());
        final String path = uri.getScheme() == null || "file".equals(uri.getScheme()) ? uri.getPath() : null;
        final Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            imageView.setImageDrawable(null);
            return;
        }
        final int width = request.getTargetWidth() > 0 ? request.getTargetWidth() : bitmap.getWidth();
        final int height = request.getTargetHeight() > 0 ? request.getTargetHeight() : bitmap.getHeight();
        imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, width, height, true));
    };

    private ImageLoaderProvider() {
    }

    public static FreshchatImageLoader getImageLoader() {
        return LOCAL_FILES;
    }
}

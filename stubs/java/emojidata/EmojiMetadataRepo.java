// Stands in for emoji2's MetadataRepo.
package emojidata;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public final class EmojiMetadataRepo {
    public EmojiMetadataRepo(Typeface typeface, ByteBuffer metadata) {
    }
}

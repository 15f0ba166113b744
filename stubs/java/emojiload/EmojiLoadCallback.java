// Stands in for emoji2's EmojiCompat.MetadataRepoLoaderCallback.
package emojiload;

import emojidata.EmojiMetadataRepo;

public interface EmojiLoadCallback {
    void onLoaded(EmojiMetadataRepo repo);

    void onFailed(Throwable error);
}

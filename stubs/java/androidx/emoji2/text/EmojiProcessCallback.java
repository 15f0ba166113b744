// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback.
package androidx.emoji2.text;

public interface EmojiProcessCallback {
    boolean d(CharSequence charSequence, int start, int end, TypefaceEmojiRasterizer rasterizer);

    Object b();
}

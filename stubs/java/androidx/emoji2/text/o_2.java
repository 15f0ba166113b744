// Stand-in for emoji2's obfuscated EmojiProcessor.EmojiProcessCallback.
package androidx.emoji2.text;

public interface o_2 {
    boolean d(CharSequence charSequence, int start, int end, v_2 rasterizer);

    Object b();
}

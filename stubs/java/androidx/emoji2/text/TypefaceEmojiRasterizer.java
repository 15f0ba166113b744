// Stand-in for emoji2's TypefaceEmojiRasterizer (c: cache flags, 4 = prefer system render).
package androidx.emoji2.text;

public class TypefaceEmojiRasterizer {
    public int c;

    public TypefaceEmojiRasterizer(int codepoint, int flags) {
        // The codepoint argument is ignored; emoji2's rasterizer is built from font metadata
        // instead.
        this.c = flags;
    }
}

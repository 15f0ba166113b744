// Stand-in for emoji2's TypefaceEmojiSpan (marks one emoji in a text).
package androidx.emoji2.text;

public class TypefaceEmojiSpan {
    /**
     * The rasterizer is dropped, unlike emoji2, whose span keeps it.
     */
    public TypefaceEmojiSpan(TypefaceEmojiRasterizer rasterizer) {
    }
}

// Stand-in for emoji2's obfuscated TypefaceEmojiSpan (marks one emoji in a text).
package androidx.emoji2.text;

public class w_2 {
    public w_2(v_2 rasterizer) {
    }
}

// Stand-in for emoji2's obfuscated TypefaceEmojiRasterizer (c: cache flags, 4 = prefer system render).
package androidx.emoji2.text;

public class v_2 {
    public int c;
    public final int codepoint;

    public v_2(int codepoint, int flags) {
        this.codepoint = codepoint;
        this.c = flags;
    }
}

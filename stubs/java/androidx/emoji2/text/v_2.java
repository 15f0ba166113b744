// Stand-in for emoji2's obfuscated TypefaceEmojiRasterizer (c: cache flags, 4 = prefer system render).
package androidx.emoji2.text;

public class v_2 {
    public int c;

    public v_2(int codepoint, int flags) {
        this.c = flags;
    }
}

// Stand-in for emoji2's default values object (a singleton).
package emoji;

public final class EmojiDefaults {
    public static final EmojiDefaults INSTANCE = new EmojiDefaults();

    private EmojiDefaults() {
    }
}

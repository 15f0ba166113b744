// Stand-in for emoji2 EmojiCompat.SpanFactory.
package emoji;

public class SpanFactory {
}

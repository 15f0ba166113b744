// Stand-in for kotlin.text.Charsets.UTF_8 under an invented name.
package app.text;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class TextCharsets {
    public static final Charset defaultCharset = Charsets.UTF_8;

    private TextCharsets() {
    }
}

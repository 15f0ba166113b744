// Stands in for the crash reporter's JsonStream (obfuscated name l0_2): a JSON writer.
package com.bugsnag.android;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;

public final class l0_2 {
    private final JsonWriter writer;

    public l0_2(final Writer out) {
        this.writer = new JsonWriter(out);
    }

    /** beginObject */
    public l0_2 d() throws IOException {
        writer.beginObject();
        return this;
    }

    /** endObject */
    public l0_2 i() throws IOException {
        writer.endObject();
        return this;
    }

    /** name */
    public l0_2 n(final String name) throws IOException {
        writer.name(name);
        return this;
    }

    /** value (null writes null) */
    public l0_2 w(final String value) throws IOException {
        writer.value(value);
        return this;
    }
}

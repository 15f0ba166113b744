// Stands in for the crash reporter's JsonStream: a JSON writer.
package com.bugsnag.android;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;

public final class JsonStream {
    private final JsonWriter writer;

    public JsonStream(final Writer out) {
        this.writer = new JsonWriter(out);
    }

    public JsonStream beginObject() throws IOException {
        writer.beginObject();
        return this;
    }

    public JsonStream endObject() throws IOException {
        writer.endObject();
        return this;
    }

    public JsonStream name(final String name) throws IOException {
        writer.name(name);
        return this;
    }

    /** Writes the value; null writes null. */
    public JsonStream value(final String value) throws IOException {
        writer.value(value);
        return this;
    }
}

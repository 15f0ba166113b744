// Stands in for protobuf-lite's CodedInputStream: reads the protobuf wire format.
package com.google.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class CodedInputStream {
    private final byte[] buffer;
    private int position;
    private final int limit;
    private int lastTag;

    private CodedInputStream(final byte[] buffer, final int position, final int limit) {
        this.buffer = buffer;
        this.position = position;
        this.limit = limit;
    }

    /** Reads the whole stream. */
    public static CodedInputStream newInstance(final InputStream input) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] chunk = new byte[8192];
        for (int n; (n = input.read(chunk)) != -1; ) {
            out.write(chunk, 0, n);
        }
        final byte[] bytes = out.toByteArray();
        return new CodedInputStream(bytes, 0, bytes.length);
    }

    public void checkLastTagWas(final int value) throws IOException {
        if (lastTag != value) {
            throw new IOException("Protocol message end-group tag did not match expected tag.");
        }
    }

    /** The next field tag, or 0 at the end of the input. */
    public int readTag() throws IOException {
        if (position >= limit) {
            lastTag = 0;
            return 0;
        }
        lastTag = (int) readVarint();
        if ((lastTag >>> 3) == 0) {
            throw new IOException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    public long readVarint() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (position >= limit) {
                throw new IOException("While parsing a protocol message, the input ended unexpectedly.");
            }
            final byte b = buffer[position++];
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("CodedInputStream encountered a malformed varint.");
    }

    public String readString() throws IOException {
        final int length = readLength();
        final String s = new String(buffer, position, length, StandardCharsets.UTF_8);
        position += length;
        return s;
    }

    /** A reader over the next length-delimited field (an embedded message). */
    public CodedInputStream readMessage() throws IOException {
        final int length = readLength();
        final CodedInputStream sub = new CodedInputStream(buffer, position, position + length);
        position += length;
        return sub;
    }

    /** Skips the field whose tag was just read. */
    public void skipField(final int tag) throws IOException {
        // Wire types 3 and 4 (groups) throw here, whereas protobuf skips a start group to its end
        // tag and returns false on an end group.
        switch (tag & 7) {
            case 0:
                readVarint();
                break;
            case 1:
                advance(8);
                break;
            case 2:
                advance(readLength());
                break;
            case 5:
                advance(4);
                break;
            default:
                throw new IOException("Protocol message tag had invalid wire type.");
        }
    }

    private int readLength() throws IOException {
        final long length = readVarint();
        if (length < 0 || length > limit - position) {
            throw new IOException("While parsing a protocol message, the input ended unexpectedly.");
        }
        return (int) length;
    }

    private void advance(final int n) throws IOException {
        if (n > limit - position) {
            throw new IOException("While parsing a protocol message, the input ended unexpectedly.");
        }
        position += n;
    }
}

// Stands in for the crash reporter's ANR thread-dump parser: the state DispatchLambda kind 4 drives
// line by line, and the helpers it calls.
package app.threaddump;

import com.bugsnag.android.Stackframe;
import com.bugsnag.android.Logger;

import java.util.HashMap;
import java.util.Locale;

public final class ThreadDumpParser {
    /** 1 waits for a quoted header, 2 reads '|' attribute lines, 3 collects frames. */
    public int state = 1;
    public Object currentThread;
    public final HashMap<String, String> attributes = new HashMap<>();
    public final Logger logger;

    public ThreadDumpParser(final Logger logger) {
        this.logger = logger;
    }

    /** Reads key=value pairs (quotes dropped); a bare word other than '|' is the thread state. */
    public void parseAttributes(final String text) {
        for (final String token : text.trim().split("\\s+")) {
            final int eq = token.indexOf('=');
            if (eq > 0) {
                String value = token.substring(eq + 1);
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                attributes.put(token.substring(0, eq), value);
            } else if (!token.isEmpty() && !token.equals("|")) {
                attributes.put("state", token);
            }
        }
    }

    /** The state word of the current thread's header, lower-cased; null when there was none. */
    public String threadState() {
        final String state = attributes.get("state");
        return state == null ? null : state.toLowerCase(Locale.ROOT);
    }

    /**
     * "at pkg.Cls.method(File.java:12)" and "native: #00 pc 0004e0c8  /lib/libc.so (fn+24)" give a
     * frame; any other line gives null.
     */
    public Stackframe parseFrame(final String line) {
        if (line.startsWith("at ")) {
            final String body = line.substring(3);
            final int open = body.indexOf('(');
            final int close = body.lastIndexOf(')');
            if (open < 0 || close < open) {
                return new Stackframe(body, null, null, null, null);
            }
            final String location = body.substring(open + 1, close);
            final int colon = location.lastIndexOf(':');
            Long lineNumber = null;
            String file = location;
            if (colon > 0) {
                try {
                    lineNumber = Long.parseLong(location.substring(colon + 1));
                    file = location.substring(0, colon);
                } catch (NumberFormatException ignored) {
                }
            }
            return new Stackframe(body.substring(0, open), file, lineNumber, null, null);
        }
        if (line.startsWith("native: ")) {
            final String[] parts = line.substring(8).trim().split("\\s+", 5);
            // "#00", "pc", "<hex>", "<file>", "(fn+off)"
            if (parts.length < 4 || !parts[1].equals("pc")) {
                return null;
            }
            final long relPc;
            try {
                relPc = Long.parseLong(parts[2], 16);
            } catch (NumberFormatException e) {
                return null;
            }
            String method = null;
            Long offset = null;
            if (parts.length == 5 && parts[4].startsWith("(") && parts[4].endsWith(")")) {
                method = parts[4].substring(1, parts[4].length() - 1);
                final int plus = method.lastIndexOf('+');
                if (plus > 0) {
                    try {
                        offset = Long.parseLong(method.substring(plus + 1));
                        method = method.substring(0, plus);
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
            final Stackframe frame = new Stackframe(method, parts[3], relPc, null, null);
            frame.functionOffset = offset;
            return frame;
        }
        return null;
    }
}

// Stand-in for okhttp3.CacheControl (parsed Cache-Control directives).
package http;

import java.util.Map;

public class CachePolicy {
    public int maxAgeSeconds = -1;
    public boolean isPublic;
    public boolean isPrivate;
    public boolean noStore;

    // Reads the Cache-Control and Pragma headers (names compared without case).
    public static CachePolicy parse(Map<String, String> headers) {
        CachePolicy policy = new CachePolicy();
        if (headers == null) {
            return policy;
        }
        for (Map.Entry<String, String> e : headers.entrySet()) {
            String name = e.getKey();
            if (name == null || e.getValue() == null) continue;
            if (!name.equalsIgnoreCase("Cache-Control") && !name.equalsIgnoreCase("Pragma")) continue;
            for (String part : e.getValue().split(",")) {
                String d = part.trim();
                String lower = d.toLowerCase(java.util.Locale.ROOT);
                if (lower.equals("no-store")) {
                    policy.noStore = true;
                } else if (lower.equals("public")) {
                    policy.isPublic = true;
                } else if (lower.equals("private")) {
                    policy.isPrivate = true;
                } else if (lower.startsWith("max-age=")) {
                    try {
                        // A negative max-age stays negative here, and one too large for an int
                        // becomes -1. OkHttp clamps them to 0 and Integer.MAX_VALUE.
                        policy.maxAgeSeconds = Integer.parseInt(d.substring(8).replace("\"", "").trim());
                    } catch (NumberFormatException ignored) {
                        policy.maxAgeSeconds = -1;
                    }
                }
            }
        }
        return policy;
    }
}

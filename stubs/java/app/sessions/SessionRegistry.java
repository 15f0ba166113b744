// Stand-in for the ads SDK's web-view session registry (open sessions by ad session id).
package app.sessions;

import java.util.HashMap;

import com.google.android.gms.internal.ads.zs;

public class SessionRegistry {
    public final HashMap<String, zs> sessions = new HashMap<>();

    public static void startSession(SessionRegistry registry, String adSessionId) {
        registry.sessions.put(adSessionId, new zs(adSessionId));
    }
}

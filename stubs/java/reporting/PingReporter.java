// Stands in for the ads SDK's ping reporter. No ad server is called: each ping is logged with its
// parameters as the query it would send.
package reporting;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import app.signal.collector.AdLog;

public final class PingReporter {
    @SafeVarargs
    public static void send(final Context context, final String action, final Pair<String, String>... params) {
        final Uri.Builder uri = new Uri.Builder().appendQueryParameter("action", action);
        for (final Pair<String, String> param : params) {
            uri.appendQueryParameter(param.first, param.second);
        }
        AdLog.debug("ping " + uri.build().getEncodedQuery());
    }
}

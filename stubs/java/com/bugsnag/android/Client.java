// Stands in for the crash reporter's Client It keeps the configuration read
// from the manifest, the metadata, the user and the breadcrumbs, and for each error it is told of
// writes a report (JSON) under <cache>/bugsnag/errors on this machine and logs it. No server is
// asked.
package com.bugsnag.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

public class Client {
    public static final String TAG = "Bugsnag";

    /** The application context. */
    public final Context appContext;
    /** The logger. */
    public final Logger logger;
    public final u0.Configuration config;

    private final ArrayDeque<JSONObject> breadcrumbs = new ArrayDeque<>();
    private User user = new User(null, null, null);
    private final AtomicInteger reportCount = new AtomicInteger();
    /** The session callbacks. */
    public final CallbackState callbacks = new CallbackState();
    /** The session tracker (SessionTracker), built on first use; a session starts with the client. */
    public final SessionTrackerProvider sessions;

    public Client(final Context context, final u0.Configuration config) {
        final Context app = context.getApplicationContext();
        this.appContext = app != null ? app : context;
        this.config = config;
        this.logger = config.impl.logger;
        if (config.impl.persistUser) {
            final SharedPreferences prefs = userPrefs();
            user = new User(prefs.getString("user.id", null), prefs.getString("user.email", null),
                    prefs.getString("user.name", null));
        }
        for (Object plugin : config.impl.plugins) {
            if (plugin instanceof ExitInfoPlugin) {
                ((ExitInfoPlugin) plugin).load(this);
            }
        }
        final ConfigModule configModule = new ConfigModule(config);
        sessions = new SessionTrackerProvider(this, configModule, callbacks, new StorageModule(appContext, configModule), new K0.BackgroundTaskService());
        ((SessionTracker) sessions.get()).startSession();
        // This goes in as a manual breadcrumb, whereas the reporter records its load breadcrumb
        // with the state type.
        leaveBreadcrumb("Bugsnag loaded", null);
    }

    /** The metadata written into each report. */
    public MetadataState.Metadata metadata() {
        return config.impl.metadataState.metadata;
    }

    /** Sets the user written into each report; kept across launches when persistUser is on. */
    public synchronized void setUser(final User user) {
        this.user = user;
        if (config.impl.persistUser) {
            userPrefs().edit().putString("user.id", user.getId()).putString("user.email", user.getEmail())
                    .putString("user.name", user.getName()).commit();
        }
    }

    private SharedPreferences userPrefs() {
        return appContext.getSharedPreferences("com.bugsnag.android", Context.MODE_PRIVATE);
    }

    /** Leaves a breadcrumb with optional metadata; only the newest maxBreadcrumbs are kept. */
    public synchronized void leaveBreadcrumb(final String message, final Map<String, ?> metadata) {
        final JSONObject crumb = new JSONObject();
        try {
            crumb.put("timestamp", timestamp(new Date()));
            crumb.put("name", message);
            crumb.put("type", "manual");
            if (metadata != null) {
                crumb.put("metaData", new JSONObject(metadata));
            }
        } catch (JSONException e) {
            logger.error("Could not record breadcrumb", e);
            return;
        }
        breadcrumbs.addLast(crumb);
        while (breadcrumbs.size() > Math.max(config.impl.maxBreadcrumbs, 0)) {
            breadcrumbs.removeFirst();
        }
    }

    /** The public name of d: reports a handled error. */
    public File notify(final Throwable error, final Object onError) {
        // Here the report file is returned and onError is never run, whereas the reporter's notify
        // returns nothing and calls onError, dropping the event when it returns false.
        return d(error, onError);
    }

    /**
     * Reports a handled error: writes one report with the configuration, metadata, user and the
     * breadcrumbs left before it. onError is the caller's per-report callback; callers pass null.
     * Returns the report file, or null if it could not be written.
     */
    public synchronized File d(final Throwable error, final Object onError) {
        final JSONObject report = new JSONObject();
        final File dir = new File(new File(appContext.getCacheDir(), "bugsnag"), "errors");
        final Date now = new Date();
        File file = null;
        try {
            report.put("apiKey", config.impl.apiKey);
            report.put("severity", "warning");
            report.put("unhandled", false);
            report.put("exceptions", exceptions(error));
            final JSONObject app = new JSONObject();
            app.put("id", appContext.getPackageName());
            app.put("releaseStage", config.impl.releaseStage);
            app.put("version", appVersion());
            report.put("app", app);
            final JSONObject device = new JSONObject();
            device.put("manufacturer", Build.MANUFACTURER);
            device.put("model", Build.MODEL);
            device.put("osVersion", Build.VERSION.RELEASE);
            device.put("apiLevel", Build.VERSION.SDK_INT);
            device.put("time", timestamp(now));
            report.put("device", device);
            final java.io.StringWriter userJson = new java.io.StringWriter();
            user.toStream(new JsonStream(userJson));
            report.put("user", new JSONObject(userJson.toString()));
            report.put("session", ((SessionTracker) sessions.get()).trackHandledError());
            final JSONObject metaData = new JSONObject();
            for (Map.Entry<String, Map<String, Object>> section : metadata().toMap().entrySet()) {
                metaData.put(section.getKey(), new JSONObject(section.getValue()));
            }
            report.put("metaData", metaData);
            report.put("breadcrumbs", new JSONArray(breadcrumbs));

            dir.mkdirs();
            file = new File(dir, now.getTime() + "_" + reportCount.incrementAndGet() + ".json");
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(report.toString(2).getBytes(StandardCharsets.UTF_8));
            }
        } catch (JSONException | IOException e) {
            logger.error("Could not write error report for " + error, e);
            return null;
        }
        Log.i(TAG, "Error report " + file.getAbsolutePath() + ": " + error);
        // The error itself becomes the newest breadcrumb, as for the next report.
        final java.util.HashMap<String, Object> crumb = new java.util.HashMap<>();
        crumb.put("errorClass", error.getClass().getName());
        crumb.put("message", String.valueOf(error.getMessage()));
        // This is recorded with the manual type and carries no unhandled or severity entries,
        // whereas the reporter's error breadcrumb has the error type and includes both.
        leaveBreadcrumb(error.getClass().getName(), crumb);
        return file;
    }

    private static JSONArray exceptions(Throwable error) throws JSONException {
        final JSONArray list = new JSONArray();
        for (int depth = 0; error != null && depth < 10; depth++, error = error.getCause()) {
            final JSONObject exception = new JSONObject();
            exception.put("errorClass", error.getClass().getName());
            exception.put("message", error.getMessage());
            final JSONArray frames = new JSONArray();
            for (StackTraceElement element : error.getStackTrace()) {
                final JSONObject frame = new JSONObject();
                frame.put("method", element.getClassName() + "." + element.getMethodName());
                frame.put("file", element.getFileName());
                frame.put("lineNumber", element.getLineNumber());
                frames.put(frame);
            }
            exception.put("stacktrace", frames);
            list.put(exception);
        }
        return list;
    }

    private String appVersion() {
        if (config.impl.appVersion != null) {
            return config.impl.appVersion;
        }
        try {
            final PackageInfo info = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return null;
        }
    }

    private static String timestamp(final Date date) {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}

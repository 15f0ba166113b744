// Stands in for the chat SDK's entry point, com.freshchat.consumer.sdk.Freshchat. There is no chat
// service here: the user, the user's properties and the messages are kept on this machine in the
// app's SharedPreferences (file "com.freshchat.consumer.sdk"); the FAQs come from faqs.json beside
// this class; FaqActivity and ConversationActivity are the screens.
package com.freshchat.consumer.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.freshchat.consumer.sdk.activity.ConversationActivity;
import com.freshchat.consumer.sdk.activity.FaqActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Freshchat {
    static final String PREFS = "com.freshchat.consumer.sdk";
    static final String KEY_FIRST_NAME = "user.first_name";
    static final String KEY_LAST_NAME = "user.last_name";
    static final String KEY_PROPERTY = "user.property.";
    static final String KEY_MESSAGES = "messages";

    private static Freshchat instance;

    private final Context context;
    private FreshchatConfig config;

    private Freshchat(Context context) {
        this.context = context;
    }

    /** The instance of this application. */
    public static synchronized Freshchat getInstance(Context context) {
        final Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new Freshchat(app);
        }
        return instance;
    }

    public void init(FreshchatConfig config) {
        if (config == null || config.getAppId() == null || config.getAppKey() == null) {
            throw new IllegalArgumentException("Freshchat.init needs a config with an app id and key");
        }
        this.config = config;
    }

    private void requireInit() {
        if (config == null) {
            throw new IllegalStateException("Freshchat.init must be called first");
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The stored user. */
    public FreshchatUser getUser() {
        final SharedPreferences prefs = prefs();
        return new FreshchatUser(prefs.getString(KEY_FIRST_NAME, null), prefs.getString(KEY_LAST_NAME, null));
    }

    public void setUser(FreshchatUser user) {
        prefs().edit()
                .putString(KEY_FIRST_NAME, user.getFirstName())
                .putString(KEY_LAST_NAME, user.getLastName())
                .commit();
    }

    /** Stores each property; a key already set gets the new value. */
    public void setUserProperties(Map<String, String> properties) {
        final SharedPreferences.Editor editor = prefs().edit();
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            editor.putString(KEY_PROPERTY + entry.getKey(), entry.getValue());
        }
        editor.commit();
    }

    /** Counts the unread messages of the conversations with one of the tags (all when none) and hands the count to the callback on the main thread. */
    public void getUnreadCountAsync(final UnreadCountCallback callback, final List<String> tags) {
        FreshchatCallbackStatus status = FreshchatCallbackStatus.STATUS_SUCCESS;
        int count = 0;
        // The stored messages are read and counted on the calling thread, and only the callback is
        // deferred, unlike the SDK, which fetches the count off the calling thread.
        try {
            final JSONArray messages = messages(context);
            for (int i = 0; i < messages.length(); i++) {
                final JSONObject message = messages.getJSONObject(i);
                if (!message.getBoolean("read") && matches(message.getString("tag"), tags)) {
                    count++;
                }
            }
        } catch (JSONException e) {
            status = FreshchatCallbackStatus.STATUS_ERROR;
            count = 0;
        }
        final FreshchatCallbackStatus result = status;
        final int unread = count;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result, unread));
    }

    /** True when the tag is one of the filter's tags, or the filter is empty. */
    public static boolean matches(String tag, List<String> filter) {
        return filter == null || filter.isEmpty() || filter.contains(tag);
    }

    /** The stored messages, oldest first: objects with tag, text, time and read. */
    public static synchronized JSONArray messages(Context context) throws JSONException {
        final String json = getInstance(context).prefs().getString(KEY_MESSAGES, "[]");
        return new JSONArray(json);
    }

    /** Marks the messages of the conversations with one of the tags as read. */
    public static synchronized void markRead(Context context, List<String> tags) throws JSONException {
        final JSONArray messages = messages(context);
        for (int i = 0; i < messages.length(); i++) {
            final JSONObject message = messages.getJSONObject(i);
            if (matches(message.getString("tag"), tags)) {
                message.put("read", true);
            }
        }
        getInstance(context).prefs().edit().putString(KEY_MESSAGES, messages.toString()).commit();
    }

    /** Stores the user's message in its tagged conversation; the user has read it. */
    public static synchronized void sendMessage(Context context, FreshchatMessage message) {
        final String text = message.getMessage();
        if (text == null || text.trim().isEmpty()) {
            return;
        }
        try {
            final JSONArray messages = messages(context);
            messages.put(new JSONObject()
                    .put("tag", message.getTag() == null ? "" : message.getTag())
                    .put("text", text)
                    .put("time", System.currentTimeMillis())
                    .put("read", true));
            getInstance(context).prefs().edit().putString(KEY_MESSAGES, messages.toString()).commit();
        } catch (JSONException e) {
            throw new IllegalStateException("stored messages are unreadable", e);
        }
    }

    /** Opens the FAQ screen with the options. */
    public static void showFAQs(Context context, FaqOptions options) {
        getInstance(context).requireInit();
        final Intent intent = new Intent(context, FaqActivity.class)
                .putStringArrayListExtra(FaqActivity.EXTRA_TAGS, new ArrayList<>(options.getTags()))
                .putExtra(FaqActivity.EXTRA_TITLE, options.getFilteredViewTitle())
                .putExtra(FaqActivity.EXTRA_FILTER_TYPE, options.getFilterType().name())
                .putExtra(FaqActivity.EXTRA_GRID, options.isShowFaqCategoriesAsGrid())
                .putExtra(FaqActivity.EXTRA_CONTACT_US, options.isShowContactUsOnAppBar())
                .putStringArrayListExtra(FaqActivity.EXTRA_CONTACT_US_TAGS, new ArrayList<>(options.getContactUsTags()))
                .putExtra(FaqActivity.EXTRA_CONTACT_US_TITLE, options.getContactUsTitle());
        start(context, intent);
    }

    /** Opens the conversation screen with the options. */
    public static void showConversations(Context context, ConversationOptions options) {
        getInstance(context).requireInit();
        final Intent intent = new Intent(context, ConversationActivity.class)
                .putStringArrayListExtra(ConversationActivity.EXTRA_TAGS, new ArrayList<>(options.getTags()))
                .putExtra(ConversationActivity.EXTRA_TITLE, options.getFilteredViewTitle());
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

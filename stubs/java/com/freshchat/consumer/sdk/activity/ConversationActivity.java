// Stands in for the chat SDK's conversation screen: the messages of the tagged conversations
// (all when there is no tag), kept on this machine, and a box to send a new one. Opening the
// screen marks its messages as read.
package com.freshchat.consumer.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatMessage;
import com.freshchat.consumer.sdk.util.ErrorLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the chat SDK's conversation screen, which exchanges messages with the chat service, this
 * one only lists what Freshchat.messages returns and hands each new message to
 * Freshchat.sendMessage.
 */
public class ConversationActivity extends Activity {
    public static final String EXTRA_TAGS = "com.freshchat.consumer.sdk.TAGS";
    public static final String EXTRA_TITLE = "com.freshchat.consumer.sdk.TITLE";

    private List<String> tags;
    private LinearLayout messages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ArrayList<String> extraTags = getIntent().getStringArrayListExtra(EXTRA_TAGS);
        tags = extraTags != null ? extraTags : new ArrayList<>();

        final LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final TextView title = new TextView(this);
        final String titleText = getIntent().getStringExtra(EXTRA_TITLE);
        title.setText(titleText != null ? titleText : "Messages");
        title.setTextSize(20);
        root.addView(title);

        final ScrollView scroll = new ScrollView(this);
        messages = new LinearLayout(this);
        messages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messages, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        final LinearLayout compose = new LinearLayout(this);
        final EditText input = new EditText(this);
        input.setHint("Type a message");
        final Button send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(v -> {
            // A new message goes to the first tag's conversation.
            Freshchat.sendMessage(this, new FreshchatMessage()
                    .setTag(tags.isEmpty() ? "" : tags.get(0))
                    .setMessage(input.getText().toString()));
            input.setText("");
            showMessages();
        });
        compose.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        compose.addView(send);
        root.addView(compose);
        setContentView(root);

        showMessages();
    }

    private void showMessages() {
        messages.removeAllViews();
        try {
            final JSONArray all = Freshchat.messages(this);
            for (int i = 0; i < all.length(); i++) {
                final JSONObject message = all.getJSONObject(i);
                if (Freshchat.matches(message.getString("tag"), tags)) {
                    final TextView text = new TextView(this);
                    text.setText(message.getString("text"));
                    messages.addView(text);
                }
            }
            Freshchat.markRead(this, tags);
        } catch (JSONException e) {
            ErrorLogger.logException(e);
        }
        if (messages.getChildCount() == 0) {
            final TextView none = new TextView(this);
            none.setText("No messages yet");
            messages.addView(none);
        }
    }
}

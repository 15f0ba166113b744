// Stands in for the chat SDK's FAQ screens. One plain screen serves three levels: the categories
// (list or grid, filtered by tags), the articles of a category or of a tag filter, and one article.
// A contact-us button opens the conversation screen with its own tag filter. The FAQs come from
// faqs.json beside the SDK's classes.
package com.freshchat.consumer.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.FaqOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.adapter.BotFaqAdapter;
import com.freshchat.consumer.sdk.adapter.StatusCategoryAdapter;
import com.freshchat.consumer.sdk.beans.Category;
import com.freshchat.consumer.sdk.beans.Faq;
import com.freshchat.consumer.sdk.beans.fragment.StaticTemplateFragment;
import com.freshchat.consumer.sdk.service.Status;
import com.freshchat.consumer.sdk.status.StatusDataSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the chat SDK, which gets its FAQs from the chat service, each level of this screen reads
 * faqs.json again in load(); a missing file or bad JSON sets the status to ERROR and empties both
 * lists.
 */
public class FaqActivity extends Activity implements StatusDataSource {
    public static final String EXTRA_TAGS = "com.freshchat.consumer.sdk.TAGS";
    public static final String EXTRA_TITLE = "com.freshchat.consumer.sdk.TITLE";
    public static final String EXTRA_FILTER_TYPE = "com.freshchat.consumer.sdk.FILTER_TYPE";
    public static final String EXTRA_GRID = "com.freshchat.consumer.sdk.GRID";
    public static final String EXTRA_CONTACT_US = "com.freshchat.consumer.sdk.CONTACT_US";
    public static final String EXTRA_CONTACT_US_TAGS = "com.freshchat.consumer.sdk.CONTACT_US_TAGS";
    public static final String EXTRA_CONTACT_US_TITLE = "com.freshchat.consumer.sdk.CONTACT_US_TITLE";
    static final String EXTRA_CATEGORY_ID = "com.freshchat.consumer.sdk.CATEGORY_ID";
    static final String EXTRA_ARTICLE_ID = "com.freshchat.consumer.sdk.ARTICLE_ID";
    private static final int GRID_COLUMNS = 3;

    private final List<Category> categories = new ArrayList<>();
    private final List<Faq> articles = new ArrayList<>();
    private Status status = Status.SUCCESS;
    private LinearLayout content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        final LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        final TextView title = new TextView(this);
        final String titleText = intent.getStringExtra(EXTRA_TITLE);
        title.setText(titleText != null ? titleText : "FAQs");
        title.setTextSize(20);
        root.addView(title);

        if (intent.getBooleanExtra(EXTRA_CONTACT_US, false)) {
            final Button contactUs = new Button(this);
            contactUs.setText("Contact us");
            contactUs.setOnClickListener(v -> Freshchat.showConversations(this, new ConversationOptions()
                    .filterByTags(strings(intent.getStringArrayListExtra(EXTRA_CONTACT_US_TAGS)),
                            intent.getStringExtra(EXTRA_CONTACT_US_TITLE))));
            root.addView(contactUs);
        }

        final ScrollView scroll = new ScrollView(this);
        content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        try {
            load();
        } catch (IOException | JSONException e) {
            status = Status.ERROR;
            categories.clear();
            articles.clear();
        }

        final List<String> tags = strings(intent.getStringArrayListExtra(EXTRA_TAGS));
        if (intent.hasExtra(EXTRA_ARTICLE_ID)) {
            showArticle(intent.getStringExtra(EXTRA_ARTICLE_ID));
        } else if (intent.hasExtra(EXTRA_CATEGORY_ID)) {
            final List<Faq> inCategory = new ArrayList<>();
            for (Faq faq : articles) {
                if (faq.getCategoryId().equals(intent.getStringExtra(EXTRA_CATEGORY_ID))) {
                    inCategory.add(faq);
                }
            }
            showArticles(inCategory);
        } else if (FaqOptions.FilterType.ARTICLE.name().equals(intent.getStringExtra(EXTRA_FILTER_TYPE))) {
            final List<Faq> tagged = new ArrayList<>();
            for (Faq faq : articles) {
                if (tagged(faq.getTags(), tags)) {
                    tagged.add(faq);
                }
            }
            // A filter that picks out one article opens it at once.
            if (tagged.size() == 1) {
                showArticle(tagged.get(0).getId());
            } else {
                showArticles(tagged);
            }
        } else {
            final List<Category> tagged = new ArrayList<>();
            for (Category category : categories) {
                if (tagged(category.getTags(), tags)) {
                    tagged.add(category);
                }
            }
            showCategories(tagged, intent.getBooleanExtra(EXTRA_GRID, true));
        }
    }

    @Override
    public CharSequence getStatusText(Status status) {
        switch (status) {
            case EMPTY:
                return "No FAQs found";
            case ERROR:
                return "The FAQs could not be loaded";
            default:
                return "";
        }
    }

    private static List<String> strings(List<String> list) {
        return list != null ? list : Collections.emptyList();
    }

    /** True when the item has one of the filter's tags, or there is no filter. */
    private static boolean tagged(List<String> itemTags, List<String> filter) {
        if (filter.isEmpty()) {
            return true;
        }
        for (String tag : itemTags) {
            if (filter.contains(tag)) {
                return true;
            }
        }
        return false;
    }

    private void showCategories(final List<Category> shown, boolean grid) {
        final RecyclerView list = new RecyclerView(this);
        if (grid) {
            list.setLayoutManager(new GridLayoutManager(this, GRID_COLUMNS));
        }
        final StatusCategoryAdapter<Category> adapter = new StatusCategoryAdapter<>(this, shown, grid,
                (view, position) -> open(EXTRA_CATEGORY_ID, shown.get(position).getId(), shown.get(position).getTitle()),
                this);
        list.setAdapter(adapter);
        content.addView(list);
        adapter.onStatusChanged(status != Status.SUCCESS ? status : shown.isEmpty() ? Status.EMPTY : Status.SUCCESS);
    }

    private void showArticles(List<Faq> shown) {
        if (shown.isEmpty()) {
            final TextView empty = new TextView(this);
            empty.setText(getStatusText(status != Status.SUCCESS ? status : Status.EMPTY));
            content.addView(empty);
            return;
        }
        final List<StaticTemplateFragment> rows = new ArrayList<>();
        for (Faq faq : shown) {
            rows.add(new StaticTemplateFragment(faq.getTitle(), faq.getId()));
        }
        final RecyclerView list = new RecyclerView(this);
        list.setAdapter(new BotFaqAdapter(rows,
                (view, row, botName) -> open(EXTRA_ARTICLE_ID, row.getValue(), row.getLabel().toString()), null));
        content.addView(list);
    }

    private void showArticle(String id) {
        for (Faq faq : articles) {
            if (faq.getId().equals(id)) {
                final TextView title = new TextView(this);
                title.setText(faq.getTitle());
                title.setTextSize(18);
                final TextView body = new TextView(this);
                body.setText(faq.getBody());
                content.addView(title);
                content.addView(body);
                return;
            }
        }
        showArticles(Collections.emptyList());
    }

    /** Opens the next level (a category's articles or one article) with this screen's contact-us button. */
    private void open(String extra, String id, String title) {
        final Intent next = new Intent(this, FaqActivity.class)
                .putExtra(extra, id)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_CONTACT_US, getIntent().getBooleanExtra(EXTRA_CONTACT_US, false))
                .putStringArrayListExtra(EXTRA_CONTACT_US_TAGS, getIntent().getStringArrayListExtra(EXTRA_CONTACT_US_TAGS))
                .putExtra(EXTRA_CONTACT_US_TITLE, getIntent().getStringExtra(EXTRA_CONTACT_US_TITLE));
        startActivity(next);
    }

    /** Reads the categories and articles from faqs.json. */
    private void load() throws IOException, JSONException {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = Freshchat.class.getResourceAsStream("faqs.json")) {
            if (in == null) {
                throw new IOException("faqs.json is missing");
            }
            final byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        final JSONObject data = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        final JSONArray cats = data.getJSONArray("categories");
        for (int i = 0; i < cats.length(); i++) {
            final JSONObject c = cats.getJSONObject(i);
            categories.add(new Category(c.getString("id"), c.getString("title"), c.optString("icon", ""), list(c.getJSONArray("tags"))));
        }
        final JSONArray faqs = data.getJSONArray("articles");
        for (int i = 0; i < faqs.length(); i++) {
            final JSONObject a = faqs.getJSONObject(i);
            articles.add(new Faq(a.getString("id"), a.getString("category"), a.getString("title"), a.getString("body"), list(a.getJSONArray("tags"))));
        }
    }

    private static List<String> list(JSONArray array) throws JSONException {
        final List<String> result = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            result.add(array.getString(i));
        }
        return result;
    }
}

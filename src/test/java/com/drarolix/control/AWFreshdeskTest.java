/*
 * Drives AWFreshdesk's static calls the way the game does, then checks what the chat SDK starts,
 * shows and stores under Robolectric. setUp resets the statics the calls share (the initialised
 * flag, the unread count and the custom data map) and builds the GameActivity that the calls start
 * their screens from. opened takes the next intent that activity started, checks where it goes and
 * builds that screen, so texts and find can walk its views depth first. Most tests call init, then
 * a present or send call, then opened; one test checks that a present call also initialises by
 * itself.
 */
package com.drarolix.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.drarolix.puzzlegamecore.GameActivity;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.activity.ConversationActivity;
import com.freshchat.consumer.sdk.activity.FaqActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Support chat and FAQ, called as the native game calls AWFreshdesk. */
@RunWith(RobolectricTestRunner.class)
public class AWFreshdeskTest {

	/**
	 * The activity the calls start screens from; opened reads the intents it started.
	 */
	private GameActivity game;

	@Before
	public void setUp() {
		// The statics outlive a test in the sandbox; each test starts as a fresh app run does.
		AWFreshdesk.m_initialised = false;
		AWFreshdesk.m_unreadCount = 0;
		AWFreshdesk.m_customDataMap.clear();
		// setup() takes the activity through create, start and resume, so it is shown before any
		// call opens a screen from it.
		game = Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	/** The screen the last call opened, created and shown. */
	private Activity opened(Class<? extends Activity> screen) {
		// getNextStartedActivity removes the oldest intent not yet read, so each opened call uses
		// up one screen start; if nothing was started it returns null and the next line throws.
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// Building the screen from the same intent lets it read the extras the call set, such as
		// the tags the tests check.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/**
	 * The visibility check guards only the add, so children of a hidden group are still walked;
	 * Button and EditText are TextViews too, so their texts are listed.
	 */
	private static List<String> texts(View view) {
		List<String> texts = new ArrayList<>();
		if (view instanceof TextView && view.getVisibility() == View.VISIBLE)
			texts.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
		return texts;
	}

	/**
	 * Depth first in child order, so the first match wins; the tests click the first Button and
	 * type into the first EditText, and an earlier one in the layout would change which is used.
	 */
	private static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view))
			return type.cast(view);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null)
					return found;
			}
		return null;
	}

	private static View content(Activity activity) {
		// The content frame holds only the activity's own layout, so the walk skips the window
		// decor.
		return activity.findViewById(android.R.id.content);
	}

	@Test
	public void initThenOpensTheChatChannel() {
		AWFreshdesk.init();
		AWFreshdesk.presentChatChannel("crash", "Crash report");
		Activity chat = opened(ConversationActivity.class);
		// The tag comes through as a one-element list extra.
		assertEquals(Arrays.asList("crash"), chat.getIntent().getStringArrayListExtra(ConversationActivity.EXTRA_TAGS));
		assertTrue(texts(content(chat)).contains("Crash report"));
	}

	@Test
	public void setsTheUserNameAndProperties() {
		AWFreshdesk.addCustomData("uid", "42");
		AWFreshdesk.addCustomData("store", "gp");
		// A null value is kept: the name shows it as "?" and the stored property as "<null>".
		AWFreshdesk.addCustomData("level", null);
		AWFreshdesk.setUserPropertiesAndName();
		// uid "42", store "gp" and a null level give "42 (gp/?)".
		assertEquals("42 (gp/?)", Freshchat.getInstance(game).getUser().getFirstName());
		// Reads the SDK's preferences directly, where each property is stored under
		// "user.property." plus its key.
		SharedPreferences stored = game.getApplicationContext().getSharedPreferences("com.freshchat.consumer.sdk", Context.MODE_PRIVATE);
		assertEquals("42", stored.getString("user.property.uid", null));
		assertEquals("<null>", stored.getString("user.property.level", null));
	}

	@Test
	public void showsTheFaqCategoriesFilteredByTags() {
		// The arguments are the contact-us title, the filter's title and the tags to filter by.
		AWFreshdesk.presentFAQCategories("Write to us", "Store help", new String[] { "store" });
		Activity faqs = opened(FaqActivity.class);
		List<String> shown = texts(content(faqs));
		// Only the category tagged "store", with its first letter for an icon; the filter's title
		// heads the screen and the contact-us button keeps its own title.
		assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Store help", "Purchases", "P")));
		assertTrue(shown.toString(), !shown.contains("Troubleshooting"));
		// The first Button on the FAQ screen is the contact-us button; its click starts a
		// conversation from the FAQ screen, not from the game.
		find(content(faqs), Button.class).performClick();
		Intent contact = shadowOf(faqs).getNextStartedActivity();
		assertEquals("Write to us", contact.getStringExtra(ConversationActivity.EXTRA_TITLE));
		assertEquals(Arrays.asList("store"), contact.getStringArrayListExtra(ConversationActivity.EXTRA_TAGS));
	}

	@Test
	public void showsOneFaqArticleBeforeInit() {
		// No init() call first: the show call initialises with the app's config.
		AWFreshdesk.presentFAQArticle("Restoring purchases", new String[] { "restore" });
		Activity article = opened(FaqActivity.class);
		List<String> shown = texts(content(article));
		assertTrue(shown.toString(), shown.contains("How do I restore a purchase?"));
		// The flag was set by the present call itself.
		assertTrue(AWFreshdesk.m_initialised);
	}

	@Test
	public void sendsAMessageToItsConversation() {
		AWFreshdesk.init();
		AWFreshdesk.sendMessage("The timer stops", "bug");
		// A message sent before the screen opens appears once the screen for its tag is shown.
		AWFreshdesk.presentChatChannel("bug", "Bugs");
		Activity chat = opened(ConversationActivity.class);
		assertTrue(texts(content(chat)).contains("The timer stops"));
		// A message typed on the screen joins the same conversation.
		find(content(chat), EditText.class).setText("It happens on level 3");
		find(content(chat), Button.class).performClick();
		assertTrue(texts(content(chat)).contains("It happens on level 3"));
	}

	@Test
	public void presentSupportOpensTheConversation() {
		AWFreshdesk.presentSupport();
		Activity chat = opened(ConversationActivity.class);
		// presentSupport takes no tag or title, and the screen still shows its "Messages" heading.
		assertTrue(texts(content(chat)).contains("Messages"));
	}

	@Test
	public void fetchesTheUnreadCountForTheGame() {
		AWFreshdesk.init();
		// A count never comes out as -1, so the check below proves fetchUnreadCount wrote the
		// value rather than it staying at zero from setUp.
		AWFreshdesk.m_unreadCount = -1;
		AWFreshdesk.sendMessage("Hello", "support");
		AWFreshdesk.fetchUnreadCount("support");
		// The count arrives as a post to the main looper; idle runs it before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
		// The user's own messages are read, and no reply has come.
		assertEquals(0, AWFreshdesk.getUnreadCount());
		List<String> calls = new ArrayList<>();
		// Each call into the game shows as a log line under "native-lib", naming the callback and
		// its argument.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("native-lib"))
			calls.add(item.msg);
		assertTrue(calls.toString(), calls.contains("onReceivedUnreadCount count=0"));
	}
}

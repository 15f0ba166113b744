/*
 * Binds two FAQ fragments through BotFaqAdapter into a RecyclerView with a listener that records
 * the clicked item and bot name. It checks that the label is shown and that the divider shows on
 * every row but the last. A click on the last row must report that same fragment together with the
 * name given to the adapter.
 */
package com.freshchat.consumer.sdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.fragment.StaticTemplateFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** FAQ suggestion rows: labels, the last divider hidden, clicks with the bot's name. */
@RunWith(RobolectricTestRunner.class)
public class BotFaqAdapterTest {

  @Test
  public void bindsLabelsAndReportsTheClickedFaq() {
    Context context = RuntimeEnvironment.getApplication();
    List<StaticTemplateFragment> faqs = Arrays.asList(
        new StaticTemplateFragment("How do I play?", "101"),
        new StaticTemplateFragment("How do I restore a purchase?", "201"));
    // An array is used because the lambda can only capture effectively final locals, and its slots
    // can still be written.
    Object[] clicked = new Object[2];
    RecyclerView list = new RecyclerView(context);
    list.setAdapter(new BotFaqAdapter(faqs, (view, item, botName) -> {
      clicked[0] = item;
      clicked[1] = botName;
    }, "Helper"));

    assertEquals(2, list.getChildCount());
    View first = list.getChildAt(0);
    View last = list.getChildAt(1);
    assertEquals("How do I play?", ((TextView) first.findViewById(R.id.freshchat_label_text)).getText().toString());
    assertEquals(View.VISIBLE, first.findViewById(R.id.freshchat_bot_list_view_divider).getVisibility());
    // Only the final row hides its divider.
    assertEquals(View.GONE, last.findViewById(R.id.freshchat_bot_list_view_divider).getVisibility());

    last.performClick();
    // The listener receives the very fragment from the list, not an equal one.
    assertSame(faqs.get(1), clicked[0]);
    assertEquals("Helper", clicked[1]);
  }
}

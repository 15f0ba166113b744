/*
 * Runs CarouselAdapter in multi-select and read-only modes. The adapter writes its mode into each
 * card fragment and shows or hides each card's checkbox to match. In multi-select mode, a click
 * toggles the card and reports every selected card to the selection listener. updateItems swaps in
 * new fragments, keeps the views of cards that are still present, and replaces the contents of the
 * list the adapter was given, which is why the test reads cards afterwards. In read-only mode,
 * clicks change nothing and reach no listener.
 */
package com.freshchat.consumer.sdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.beans.fragment.CarouselCardDefaultFragment;
import com.freshchat.consumer.sdk.beans.fragment.MessageFragment;
import com.freshchat.consumer.sdk.util.CarouselUtils.CarouselType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Carousel cards: bound in the carousel's mode; an update rebinds only what changed. */
@RunWith(RobolectricTestRunner.class)
public class CarouselAdapterTest {

  private final Context context = RuntimeEnvironment.getApplication();

  private static CarouselCardDefaultFragment card(String id, boolean selected) {
    // A card with id "a" is titled "Card a" and described as "About a".
    return new CarouselCardDefaultFragment(id, "Card " + id, "About " + id, selected);
  }

  private static String title(View card) {
    // This relies on the card layout's child order: the title at index 0 and the checkbox at index
    // 2.
    return ((TextView) ((ViewGroup) card).getChildAt(0)).getText().toString();
  }

  private static CheckBox check(View card) {
    return (CheckBox) ((ViewGroup) card).getChildAt(2);
  }

  @Test
  public void multiSelectCardsToggleAndUpdatesRebindOnlyChanges() {
    List<MessageFragment> cards = new ArrayList<>(Arrays.asList(card("a", false), card("b", false)));
    List<List<CarouselCardDefaultFragment>> selections = new ArrayList<>();
    // The card click listener is null; selections::add receives the selected cards after each
    // toggle.
    CarouselAdapter adapter = new CarouselAdapter(context, cards, null, selections::add,
        CarouselType.CAROUSEL_MULTI_SELECT, true);
    RecyclerView list = new RecyclerView(context);
    list.setAdapter(adapter);

    assertEquals(2, list.getChildCount());
    assertEquals("Card a", title(list.getChildAt(0)));
    assertEquals(View.VISIBLE, check(list.getChildAt(0)).getVisibility());
    // The adapter records multi-select mode on the fragment itself.
    assertTrue(((CarouselCardDefaultFragment) cards.get(0)).isMultiSelect());

    list.getChildAt(1).performClick();
    assertTrue(check(list.getChildAt(1)).isChecked());
    // After b is clicked, the listener gets the selected cards, which here is just [b].
    assertEquals(Arrays.asList(cards.get(1)), selections.get(0));

    // Card a is selected and card c comes in: a keeps its view and only its selection changes.
    View viewOfA = list.getChildAt(0);
    // The new list brings a new, selected "a", an already selected "b" and a new "c".
    adapter.updateItems(Arrays.asList(card("a", true), card("b", true), card("c", false)));
    assertEquals(3, list.getChildCount());
    // Card a keeps its view, and only its checkbox state is rebound to the new selection.
    assertSame(viewOfA, list.getChildAt(0));
    assertTrue(check(viewOfA).isChecked());
    assertEquals("Card c", title(list.getChildAt(2)));
    // A click now toggles the card the list holds.
    viewOfA.performClick();
    // cards now holds the new fragments, so the click has turned the new "a" from selected to
    // unselected.
    assertFalse(((CarouselCardDefaultFragment) cards.get(0)).isSelected());
  }

  @Test
  public void readOnlyCardsIgnoreClicks() {
    List<MessageFragment> cards = new ArrayList<>(Arrays.asList(card("a", false)));
    List<CarouselCardDefaultFragment> picked = new ArrayList<>();
    RecyclerView list = new RecyclerView(context);
    // A card click listener is given but no selection listener, in read-only mode.
    list.setAdapter(new CarouselAdapter(context, cards, (c, position) -> picked.add(c), null,
        CarouselType.CAROUSEL_READ_ONLY, true));

    assertTrue(((CarouselCardDefaultFragment) cards.get(0)).isReadOnly());
    // Read-only cards hide the checkbox entirely.
    assertEquals(View.GONE, check(list.getChildAt(0)).getVisibility());
    list.getChildAt(0).performClick();
    assertTrue(picked.isEmpty());
    // The click neither reached the listener nor changed the selection.
    assertFalse(((CarouselCardDefaultFragment) cards.get(0)).isSelected());
  }
}

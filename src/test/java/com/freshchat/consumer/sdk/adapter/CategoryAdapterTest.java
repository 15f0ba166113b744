/*
 * Checks the FAQ category adapters as a RecyclerView lays them out at 600 px wide. In a list, rows
 * stack and show either an icon loaded from a file path or the title's first letter in upper case
 * when the path is empty. In a two-column grid, rows sit side by side. StatusCategoryAdapter adds
 * one status row after the categories once a status is reported, and its text comes from the
 * function passed in. Clicks report the adapter position.
 */
package com.freshchat.consumer.sdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.Category;
import com.freshchat.consumer.sdk.service.Status;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The FAQ category rows, as the FAQ screen hands them to the adapters. */
@RunWith(RobolectricTestRunner.class)
public class CategoryAdapterTest {

  private final Context context = RuntimeEnvironment.getApplication();

  private static Category category(String title, String icon) {
    // The title fills both text fields, and each category gets the single tag "general".
    return new Category(title, title, icon, Collections.singletonList("general"));
  }

  private static void layOut(RecyclerView list) {
    // An exact width of 600 and unbounded height lay out every row; the grid test depends on this
    // width.
    list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
  }

  @Test
  public void listRowsShowTitleAndFirstLetterAndReportClicks() throws Exception {
    // A real 8x8 PNG file in the cache gives the second category an icon path that decodes.
    File png = new File(context.getCacheDir(), "icon.png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    List<Integer> clicked = new ArrayList<>();
    RecyclerView list = new RecyclerView(context);
    list.setAdapter(new CategoryAdapter<>(context,
        Arrays.asList(category("billing", ""), category("Levels", png.getPath())), false,
        (view, position) -> clicked.add(position)));
    layOut(list);

    assertEquals(2, list.getChildCount());
    View first = list.getChildAt(0);
    assertEquals("billing", ((TextView) first.findViewById(R.id.freshchat_category_name)).getText().toString());
    TextView alt = first.findViewById(R.id.freshchat_category_icon_alt_text);
    // The fallback letter is the title's first character in upper case: "billing" gives "B".
    assertEquals("B", alt.getText().toString());
    assertEquals(View.VISIBLE, alt.getVisibility());
    // With an empty icon path, the image is hidden and the letter is shown in its place.
    assertEquals(View.GONE, first.findViewById(R.id.freshchat_category_icon).getVisibility());

    ImageView icon = list.getChildAt(1).findViewById(R.id.freshchat_category_icon);
    assertEquals(View.VISIBLE, icon.getVisibility());
    assertNotNull(icon.getDrawable());
    // Rows stack vertically: the second starts at or below the bottom of the first.
    assertTrue(list.getChildAt(1).getTop() >= first.getBottom());

    list.getChildAt(1).performClick();
    // The listener receives the adapter position of the clicked row.
    assertEquals(Collections.singletonList(1), clicked);
  }

  @Test
  public void gridRowsSitSideBySide() {
    RecyclerView grid = new RecyclerView(context);
    grid.setLayoutManager(new GridLayoutManager(context, 2));
    grid.setAdapter(new CategoryAdapter<>(context,
        Arrays.asList(category("Rules", ""), category("Store", ""), category("Hints", "")), true, null));
    layOut(grid);

    // Two columns across 600 px are 300 px each, so the second item starts at x = 300.
    assertEquals(300, grid.getChildAt(1).getLeft());
    assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
    // The third item wraps onto a second grid row.
    assertTrue(grid.getChildAt(2).getTop() > 0);
    // "Hints" gives "H".
    assertEquals("H", ((TextView) grid.getChildAt(2).findViewById(R.id.freshchat_category_icon_alt_text)).getText().toString());
  }

  @Test
  public void statusRowFollowsTheCategories() {
    RecyclerView list = new RecyclerView(context);
    StatusCategoryAdapter<Category> adapter = new StatusCategoryAdapter<>(context,
        new ArrayList<Category>(), false, null, status -> "Nothing for " + status);
    list.setAdapter(adapter);
    // Before any status is reported, an empty adapter shows no rows.
    assertEquals(0, list.getChildCount());

    adapter.onStatusChanged(Status.EMPTY);
    // Status EMPTY adds one row with the text "Nothing for EMPTY".
    assertEquals(1, list.getChildCount());
    assertEquals("Nothing for EMPTY", ((TextView) list.getChildAt(0)).getText().toString());

    StatusCategoryAdapter<Category> filled = new StatusCategoryAdapter<>(context,
        Arrays.asList(category("Rules", "")), false, null, status -> "Failed");
    list.setAdapter(filled);
    filled.onStatusChanged(Status.ERROR);
    // The status row comes after the categories, with "Rules" at 0 and "Failed" at 1.
    assertEquals(2, list.getChildCount());
    assertEquals("Rules", ((TextView) list.getChildAt(0).findViewById(R.id.freshchat_category_name)).getText().toString());
    assertEquals("Failed", ((TextView) list.getChildAt(1)).getText().toString());
  }
}

/*
 * Shows ICategory items as grid cells or list rows; the mode is chosen once at construction. Each
 * bind sets the title, and on systems that support RTL it also sets the title's alignment and
 * direction. It then shows either an image from the shared image loader or the title's first
 * letter in place of the icon. Last, it sets a click handler that reports the row's position to
 * OnCategoryClickListener.
 */
package com.freshchat.consumer.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.FreshchatImageLoader;
import com.freshchat.consumer.sdk.FreshchatImageLoaderRequest;
import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.ICategory;
import com.freshchat.consumer.sdk.util.ImageLoaderProvider;
import com.freshchat.consumer.sdk.util.LayoutDirectionUtils;
import com.freshchat.consumer.sdk.util.LocaleUtils;
import com.freshchat.consumer.sdk.util.StringUtils;

import java.util.List;

public class CategoryAdapter<T extends ICategory> extends RecyclerView.Adapter {

  private final Context context;
  private final List<T> categories;
  private final boolean isGrid;
  /**
   * Always the opposite of isGrid.
   */
  private final boolean isList;
  private final OnCategoryClickListener listener;

  public CategoryAdapter(Context context, List<T> categories, boolean isGrid, OnCategoryClickListener listener) {
    this.listener = listener;
    this.context = context;
    this.categories = categories;
    this.isGrid = isGrid;
    this.isList = !isGrid;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final int resId = isGrid
        ? R.layout.freshchat_listitem_category_for_grid
        : R.layout.freshchat_listitem_category;
    final View view = LayoutInflater
        .from(parent.getContext())
        .inflate(resId, parent, false);
    return new CategoryViewHolder(view, isList);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The list is read directly, so position must be a valid index.
    final T category = categories.get(position);

    final CategoryViewHolder viewHolder = (CategoryViewHolder) holder;

    viewHolder.getNameText().setText(category.getTitle());

    // Alignment and direction are set only where RTL layout is supported: grid cells centre the
    // title, and list rows align it to the view start.
    if (LayoutDirectionUtils.supportsRtl()) {
      if (isGrid) {
        viewHolder.getNameText().setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
      } else {
        viewHolder.getNameText().setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
      }
      viewHolder.getNameText().setTextDirection(LocaleUtils.getTextDirection());
    }

    // Without an icon, show the first letter of the title instead
    if (StringUtils.isEmpty(category.getIconUrl()) && StringUtils.isNotEmpty(category.getTitle())) {
      viewHolder.getIconView().setVisibility(View.GONE);
      viewHolder.getIconAltText().setVisibility(View.VISIBLE);
      // Uppercases the first character with the context's locale, so a title of "billing" shows
      // "B". The else branch also runs when the title is empty, even if there is no icon URL.
      viewHolder.getIconAltText().setText(category.getTitle().substring(0, 1).toUpperCase(LocaleUtils.getLocale(context)));
    } else {
      viewHolder.getIconView().setVisibility(View.VISIBLE);
      viewHolder.getIconAltText().setVisibility(View.GONE);

      // The icon is resized to a square of the category icon size. When no image loader is
      // available, the view stays visible but nothing is loaded into it.
      final int desiredWidth = context.getResources().getDimensionPixelSize(R.dimen.freshchat_category_icon_size);

      FreshchatImageLoaderRequest request = new FreshchatImageLoaderRequest.Builder(category.getIconUrl())
          .resize(desiredWidth, desiredWidth)
          .build();
      final FreshchatImageLoader imageLoader = ImageLoaderProvider.getImageLoader();
      if (imageLoader != null) {
        imageLoader.load(request, viewHolder.getIconView());
      }
    }

    // The position is captured when the row is bound, so the listener gets the index from the last
    // bind.
    viewHolder.getRootView().setOnClickListener(v -> {
      if (CategoryAdapter.this.listener != null) {
        CategoryAdapter.this.listener.onCategoryClick(v, position);
      }
    });
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty.
    return categories != null ? categories.size() : 0;
  }

  public static class CategoryViewHolder extends RecyclerView.ViewHolder {

    private final View rootView;
    private final TextView nameText;
    private final ImageView iconView;
    private final TextView iconAltText;

    public CategoryViewHolder(View rootView, boolean isList) {
      super(rootView);
      this.rootView = rootView;
      nameText = rootView.findViewById(R.id.freshchat_category_name);
      iconView = rootView.findViewById(R.id.freshchat_category_icon);
      iconAltText = rootView.findViewById(R.id.freshchat_category_icon_alt_text);
    }

    public View getRootView() {
      return rootView;
    }

    public TextView getNameText() {
      return nameText;
    }

    public ImageView getIconView() {
      return iconView;
    }

    public TextView getIconAltText() {
      return iconAltText;
    }
  }

  /**
   * Receives the tapped view and the adapter position of the category.
   */
  public interface OnCategoryClickListener {
    void onCategoryClick(View view, int position);
  }
}

/*
 * Renders a list of message fragments as carousel cards, each a CarouselCardView built in code and
 * wired to the card and multi-select listeners. Before each bind, the fragment's read-only and
 * multi-select flags are set from the carousel mode. updateItems runs a DiffUtil diff whose change
 * payload is always TRUE. Cards that changed therefore come back through the payload bind and
 * refresh only their selection through bindSelection, not through a full bind. Every list entry is
 * cast to CarouselCardDefaultFragment.
 */
package com.freshchat.consumer.sdk.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.beans.fragment.CarouselCardDefaultFragment;
import com.freshchat.consumer.sdk.beans.fragment.MessageFragment;
import com.freshchat.consumer.sdk.ui.CarouselCardView;
import com.freshchat.consumer.sdk.util.CarouselUtils.CarouselType;
import com.freshchat.consumer.sdk.util.CollectionUtils;

import java.util.List;

public class CarouselAdapter extends RecyclerView.Adapter {

  private List<MessageFragment> fragments;
  private final CarouselCardView.CarouselCardListener cardListener;
  private final CarouselCardView.MultiSelectCardListener multiSelectListener;
  private final Context context;
  private final CarouselType mode;
  private boolean selectable;

  public CarouselAdapter(
      final Context context,
      final List<MessageFragment> messageFragments,
      final CarouselCardView.CarouselCardListener cardListener,
      final CarouselCardView.MultiSelectCardListener multiSelectListener,
      final CarouselType mode,
      final boolean selectable
  ) {
    this.context = context;
    this.fragments = messageFragments;
    this.cardListener = cardListener;
    this.multiSelectListener = multiSelectListener;
    this.mode = mode;
    this.selectable = selectable;
  }

  @Override
  public CarouselViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // No layout is inflated; the card view is created with the adapter's context, and its
    // listeners are set once per holder rather than on every bind.
    final CarouselViewHolder carouselViewHolder = new CarouselViewHolder(new CarouselCardView(context));
    carouselViewHolder.cardView.setListener(cardListener);
    carouselViewHolder.cardView.setMultiSelectCarouselCardListener(multiSelectListener);
    return carouselViewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    CarouselViewHolder viewHolder = (CarouselViewHolder) holder;
    bindCard(viewHolder, position);
  }

  public void bindCard(CarouselViewHolder viewHolder, int position) {
    // The flags are set on the fragment itself before binding. The card also receives the whole
    // list and its own position, plus the selectable flag.
    CarouselCardDefaultFragment carouselCardDefaultFragment = (CarouselCardDefaultFragment) fragments.get(position);

    carouselCardDefaultFragment.setReadOnly(mode == CarouselType.CAROUSEL_READ_ONLY);
    carouselCardDefaultFragment.setMultiSelect(mode == CarouselType.CAROUSEL_MULTI_SELECT);

    viewHolder.cardView.bind(carouselCardDefaultFragment, fragments, position, selectable);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
    CarouselViewHolder viewHolder = (CarouselViewHolder) holder;
    bindCardWithPayload(viewHolder, position, payloads);
  }

  /**
   * A non-empty payload means only the selection changed (see getChangePayload), so bindSelection
   * is used. An empty payload goes to the base method, which in RecyclerView falls through to the
   * full onBindViewHolder.
   */
  public void bindCardWithPayload(CarouselViewHolder viewHolder, int position, List<Object> payloads) {
    if (!payloads.isEmpty()) {
      CarouselCardDefaultFragment carouselCardDefaultFragment = (CarouselCardDefaultFragment) fragments.get(position);

      carouselCardDefaultFragment.setReadOnly(mode == CarouselType.CAROUSEL_READ_ONLY);
      carouselCardDefaultFragment.setMultiSelect(mode == CarouselType.CAROUSEL_MULTI_SELECT);

      viewHolder.cardView.bindSelection(carouselCardDefaultFragment, fragments, position);
    } else {
      super.onBindViewHolder(viewHolder, position, payloads);
    }
  }

  /**
   * The diff must be calculated before the list is cleared, because the callback reads the old
   * items from this same list object. The list is then cleared and refilled in place rather than
   * replaced.
   */
  public void updateItems(final List<MessageFragment> newFragments) {
    final DiffUtil.DiffResult diffResult = calculateDiff(this.fragments, newFragments);

    this.fragments.clear();
    this.fragments.addAll(newFragments);

    diffResult.dispatchUpdatesTo(this);
  }

  public DiffUtil.DiffResult calculateDiff(
      final List<MessageFragment> originalList,
      final List<MessageFragment> newList
  ) {
    return DiffUtil.calculateDiff(new CarouselDiffCallback(originalList, newList));

  }

  @Override
  public int getItemCount() {
    return CollectionUtils.size(fragments);
  }

  public class CarouselViewHolder extends RecyclerView.ViewHolder {

    private final CarouselCardView cardView;

    public CarouselViewHolder(CarouselCardView itemView) {
      super(itemView);
      this.cardView = itemView;
    }
  }

  public static class CarouselDiffCallback extends DiffUtil.Callback {

    private final List<MessageFragment> oldItems;
    private final List<MessageFragment> newItems;

    public CarouselDiffCallback(
        final List<MessageFragment> oldItems,
        final List<MessageFragment> newItems
    ) {
      this.oldItems = oldItems;
      this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
      return CollectionUtils.size(oldItems);
    }

    @Override
    public int getNewListSize() {
      return CollectionUtils.size(newItems);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      // Whether two entries are the same item is decided by the fragment's equals.
      return ((CarouselCardDefaultFragment) oldItems.get(oldItemPosition)).equals(
          (CarouselCardDefaultFragment) newItems.get(newItemPosition)
      );
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      // Contents match when both entries have the same selected state, so a change in selection
      // alone is reported as a change.
      return Boolean.valueOf(((CarouselCardDefaultFragment) oldItems.get(oldItemPosition))
          .isSelected())
          .equals(
              ((CarouselCardDefaultFragment) newItems.get(newItemPosition)).isSelected()
          );
    }

    /**
     * DiffUtil asks for a payload only for items that are the same but changed. Returning TRUE
     * sends those rebinds through bindCardWithPayload.
     */
    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
      return Boolean.TRUE;
    }
  }

}

/*
 * Shows a list of bot FAQ entries, one row per StaticTemplateFragment, with the fragment's label
 * as the row text. onCreateViewHolder inflates a row and wraps it in a FaqViewHolder.
 * onBindViewHolder hands the holder to bindFaq, which sets the text, the click handler and the
 * divider. A click passes the row's view, its fragment and the bot name given at construction to
 * the OnFaqClickListener.
 */
package com.freshchat.consumer.sdk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.fragment.StaticTemplateFragment;
import com.freshchat.consumer.sdk.util.CollectionUtils;

import java.util.List;

public class BotFaqAdapter extends RecyclerView.Adapter {

  private final List<StaticTemplateFragment> faqs;
  private final OnFaqClickListener listener;
  private final String botName;

  public BotFaqAdapter(List<StaticTemplateFragment> faqs, OnFaqClickListener listener, String botName) {
    this.faqs = faqs;
    this.listener = listener;
    this.botName = botName;
  }

  /**
   * Returns null when CollectionUtils reports the list as empty; otherwise position must be a
   * valid index.
   */
  private StaticTemplateFragment getFragment(int position) {
    return CollectionUtils.isNotEmpty(faqs) ? faqs.get(position) : null;
  }

  @Override
  public int getItemCount() {
    return CollectionUtils.size(faqs);
  }

  @Override
  public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final View view = LayoutInflater
            .from(parent.getContext())
            .inflate(R.layout.freshchat_list_item_bot_faq, parent, false);
    return new FaqViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final FaqViewHolder viewHolder = (FaqViewHolder) holder;
    bindFaq(viewHolder, position);
  }

  public void bindFaq(FaqViewHolder viewHolder, int position) {
    final StaticTemplateFragment staticTemplateFragment = getFragment(position);

    viewHolder.getLabelText().setText(staticTemplateFragment.getLabel());

    // The fragment is captured when the row is bound, so rebinding the holder for another position
    // replaces this handler. With a null listener, clicks do nothing.
    viewHolder.itemView.setOnClickListener(v -> {
      if (listener != null) {
        listener.onItemClick(v, staticTemplateFragment, botName);
      }
    });

    // Only the last row hides its divider: with three FAQs, position 2 gets GONE and positions 0
    // and 1 stay VISIBLE.
    viewHolder.getDividerView().setVisibility(position == faqs.size() - 1 ? View.GONE : View.VISIBLE);
  }

  public static class FaqViewHolder extends RecyclerView.ViewHolder {
    private final TextView labelText;
    private final View dividerView;

    public FaqViewHolder(View rootView) {
      super(rootView);

      this.labelText = rootView.findViewById(R.id.freshchat_label_text);
      this.dividerView = rootView.findViewById(R.id.freshchat_bot_list_view_divider);
    }

    public TextView getLabelText() {
      return labelText;
    }

    public View getDividerView() {
      return dividerView;
    }
  }

  /**
   * Receives the tapped row, its fragment and the bot name the adapter was built with.
   */
  public interface OnFaqClickListener {
    void onItemClick(View view, StaticTemplateFragment selectedItem, String botName);
  }
}

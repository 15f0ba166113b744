/*
 * Connects BaseAdapterDelegate to a StatusCategoryAdapter. The delegate's content count comes from
 * callSuperItemCount, which is the category list's own size, not the adapter's overridden
 * getItemCount.
 */
package com.freshchat.consumer.sdk.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.status.StatusDataSource;

class StatusAdapterDelegate extends BaseAdapterDelegate{

  final StatusCategoryAdapter categoryAdapter;

  public StatusAdapterDelegate(
      StatusCategoryAdapter categoryAdapter, RecyclerView.Adapter adapter,
      StatusDataSource statusDataSource) {
    super(adapter, statusDataSource);
    this.categoryAdapter = categoryAdapter;
  }

  @Override
  public int getContentItemCount() {
    return this.categoryAdapter.callSuperItemCount();
  }
}

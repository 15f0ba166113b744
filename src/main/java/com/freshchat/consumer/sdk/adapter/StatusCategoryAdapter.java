/*
 * Extends CategoryAdapter so that a StatusAdapterDelegate, fed by a StatusDataSource, decides the
 * item count and view types and handles rows that are not categories. Category rows are still
 * created and bound by the parent. Status changes reach the delegate through onStatusChanged.
 */
package com.freshchat.consumer.sdk.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.beans.ICategory;
import com.freshchat.consumer.sdk.service.Status;
import com.freshchat.consumer.sdk.status.StatusDataSource;

import java.util.List;

public class StatusCategoryAdapter<T extends ICategory> extends CategoryAdapter<T>{

  private final BaseAdapterDelegate delegate;

  public StatusCategoryAdapter(Context context, List<T> categories, boolean isGrid,
      OnCategoryClickListener listener, StatusDataSource statusDataSource) {
    super(context, categories, isGrid, listener);
    // The same object is passed as both the category adapter and the RecyclerView adapter.
    this.delegate = new StatusAdapterDelegate(this, this, statusDataSource);
  }

  @Override
  public int getItemCount() {
    return this.delegate.getItemCount();
  }

  // Item count of the category list itself, bypassing the delegate
  int callSuperItemCount() {
    return super.getItemCount();
  }

  public void onStatusChanged(Status status) {
    this.delegate.updateStatus(status);
  }

  @Override
  public int getItemViewType(int position) {
    return this.delegate.getItemViewType(position);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Category holders are bound by the parent with the given position; all other holders go to
    // the delegate.
    if(holder instanceof CategoryAdapter.CategoryViewHolder){
      super.onBindViewHolder(holder, position);
      return;
    }
    this.delegate.onBindViewHolder(holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // View type 0 builds a category row through the parent; any other type is created by the
    // delegate.
    return viewType == 0
        ? super.onCreateViewHolder(parent, viewType)
        : this.delegate.onCreateViewHolder(parent, viewType);
  }

}

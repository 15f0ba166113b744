// Stands in for the chat SDK's BaseAdapterDelegate: adds a status row (no data, error) after a
// list's content rows. Content rows are view type 0, the status row is type 1.
package com.freshchat.consumer.sdk.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.service.Status;
import com.freshchat.consumer.sdk.status.StatusDataSource;

public abstract class BaseAdapterDelegate {
    static final int TYPE_STATUS = 1;

    private final RecyclerView.Adapter adapter;
    private final StatusDataSource statusDataSource;
    private Status status = Status.SUCCESS;

    public BaseAdapterDelegate(RecyclerView.Adapter adapter, StatusDataSource statusDataSource) {
        this.adapter = adapter;
        this.statusDataSource = statusDataSource;
    }

    /** Number of content rows. */
    public abstract int getContentItemCount();

    private boolean showsStatus() {
        return status != Status.SUCCESS;
    }

    public int getItemCount() {
        return getContentItemCount() + (showsStatus() ? 1 : 0);
    }

    public void updateStatus(Status status) {
        this.status = status;
        adapter.notifyDataSetChanged();
    }

    public int getItemViewType(int position) {
        return position < getContentItemCount() ? 0 : TYPE_STATUS;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final TextView text = new TextView(parent.getContext());
        text.setGravity(Gravity.CENTER);
        final int pad = (int) (16 * parent.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        return new StatusViewHolder(text);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(statusDataSource.getStatusText(status));
    }

    static class StatusViewHolder extends RecyclerView.ViewHolder {
        StatusViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}

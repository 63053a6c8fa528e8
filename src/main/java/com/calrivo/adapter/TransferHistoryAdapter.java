/*
 * Shows the Content entries of one TransferPointHistoryItem in a RecyclerView, one
 * item_transfer_history row each. Rows are display-only, since no click listener is set.
 * onCreateViewHolder takes its LayoutInflater from the parent's Context, so the adapter keeps no
 * Context of its own.
 */
package com.calrivo.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrivo.R;
import com.calrivo.model.TransferPointHistoryItem;

/**
 * Lists the transfers of one TransferPointHistoryItem: receiver, amounts, status and date.
 */
public class TransferHistoryAdapter extends RecyclerView.Adapter<TransferHistoryAdapter.ViewHolder> {
    /**
     * Its content list must be non-null, because getItemCount and onBindViewHolder use it without
     * a check.
     */
    TransferPointHistoryItem mTransferPointHistoryItem;

    public TransferHistoryAdapter(TransferPointHistoryItem transferPointHistoryItem) {
        this.mTransferPointHistoryItem = transferPointHistoryItem;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transfer_history, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Read fresh on each bind, so the row reflects whatever the list holds at that position
        // now.
        TransferPointHistoryItem.Content content = mTransferPointHistoryItem.content.get(position);
        holder.tvName.setText(content.name);
        holder.tvMobileNo.setText(content.mobile_no);
        // Packs three amounts into one label, with two spaces between the parts. Amount 100,
        // charge 5 and final amount 105 give "Amount: 100  Charge: 5  Total: 105".
        holder.tvAmount.setText("Amount: " + content.amount + "  Charge: " + content.charge_amount + "  Total: " + content.final_amount);
        holder.tvStatus.setText(content.status);
        // The date is shown exactly as stored in request_date, with no formatting.
        holder.tvDate.setText(content.request_date);
    }

    @Override
    public int getItemCount() {
        return mTransferPointHistoryItem.content.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_transfer_history_name)
        TextView tvName;

        @BindView(R.id.tv_transfer_history_mobile_no)
        TextView tvMobileNo;

        @BindView(R.id.tv_transfer_history_amount)
        TextView tvAmount;

        @BindView(R.id.tv_transfer_history_status)
        TextView tvStatus;

        @BindView(R.id.tv_transfer_history_date)
        TextView tvDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

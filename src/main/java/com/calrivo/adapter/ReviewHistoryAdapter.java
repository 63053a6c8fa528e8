/*
 * Shows the Content entries of one ReviewHistoryItem in a RecyclerView, one item_review_history
 * row each, and reports a tapped entry to the SetOnUserReviewHistoryItemClickListener.
 * onCreateViewHolder keeps the parent's Context in mContext so onBindViewHolder can pass it to
 * Glide for the logo. Each row copies the app name, amount, status and creation date from its
 * entry straight into its TextViews.
 */
package com.calrivo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calrivo.R;
import com.calrivo.listeners.SetOnUserReviewHistoryItemClickListener;
import com.calrivo.model.ReviewHistoryItem;

/**
 * Lists the user's submitted reviews with logo, app name, amount, status and date. A tap hands the
 * entry to onReviewItemClicked.
 */
public class ReviewHistoryAdapter extends RecyclerView.Adapter<ReviewHistoryAdapter.ViewHolder> {
    /**
     * Held by reference with no copy. Its content list must be non-null, because getItemCount
     * calls size() on it. Edits to it show only after this adapter is notified.
     */
    ReviewHistoryItem mReviewHistoryItem;
    private Context mContext;
    SetOnUserReviewHistoryItemClickListener mClickListener;

    public ReviewHistoryAdapter(ReviewHistoryItem reviewHistoryItem, SetOnUserReviewHistoryItemClickListener clickListener) {
        this.mReviewHistoryItem = reviewHistoryItem;
        this.mClickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_review_history, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ReviewHistoryItem.Content content = mReviewHistoryItem.content.get(position);
        holder.tvAppName.setText(content.app_name);
        // The logo shows default_image while loading. Calling into() on a recycled ImageView
        // replaces its earlier Glide request.
        Glide.with(mContext).load(content.app_review_logo).placeholder(R.drawable.default_image).into(holder.ivAppIcon);
        holder.tvAmount.setText(content.amount);
        holder.tvStatus.setText(content.status);
        holder.tvDate.setText(content.created_at);
        // Replaced on every bind so a recycled row hands over the entry it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.onReviewItemClicked(content);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mReviewHistoryItem.content.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_review_history_icon)
        ImageView ivAppIcon;

        @BindView(R.id.tv_review_history_name)
        TextView tvAppName;

        @BindView(R.id.tv_review_history_amount)
        TextView tvAmount;

        @BindView(R.id.tv_review_history_status)
        TextView tvStatus;

        @BindView(R.id.tv_review_history_date)
        TextView tvDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

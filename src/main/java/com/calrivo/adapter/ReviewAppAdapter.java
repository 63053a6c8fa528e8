/*
 * Shows the Content entries of one ReviewItem in a RecyclerView, one item_review_app row each, and
 * reports a tapped entry to the SetOnReviewAppItemClickListener. onCreateViewHolder stores the
 * parent's Context in mContext for Glide. onBindViewHolder fills each row from mReviewItem.content
 * at the given position. The points label joins the entry's points with the income type, which is
 * read from MyApplication.preferences on every bind.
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
import com.calrivo.listeners.SetOnReviewAppItemClickListener;
import com.calrivo.model.ReviewItem;
import com.calrivo.utils.MyApplication;

/**
 * Lists the apps of one ReviewItem with logo, name and points. A tap hands the entry to
 * onReviewAppItemClick.
 */
public class ReviewAppAdapter extends RecyclerView.Adapter<ReviewAppAdapter.ViewHolder> {
    /**
     * Its content list must be non-null. getItemCount and onBindViewHolder read it without a
     * check, so a null list throws NullPointerException.
     */
    ReviewItem mReviewItem;
    private Context mContext;
    SetOnReviewAppItemClickListener mClickListener;

    public ReviewAppAdapter(ReviewItem reviewItem, SetOnReviewAppItemClickListener clickListener) {
        this.mReviewItem = reviewItem;
        this.mClickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_review_app, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ReviewItem.Content content = mReviewItem.content.get(position);
        holder.tvAppName.setText(content.app_review_name);
        Glide.with(mContext).load(content.app_review_logo).placeholder(R.drawable.default_image).into(holder.ivAppIcon);
        // With point 50 and an income type of "Coins", the label reads "50 Coins".
        holder.tvAppPoints.setText(content.point + " " + MyApplication.preferences.getIncome_type());
        // Set on every bind so a recycled row reports the entry it now shows. content is final so
        // the anonymous class can capture it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.onReviewAppItemClick(content);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mReviewItem.content.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_review_app_icon)
        ImageView ivAppIcon;

        @BindView(R.id.tv_review_app_name)
        TextView tvAppName;

        @BindView(R.id.tv_review_app_points)
        TextView tvAppPoints;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

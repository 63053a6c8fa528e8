/*
 * Shows the content entries of a BonusTaskItem as rows with an app name, a logo and a reward line,
 * and reports taps to a listener. A tap on the row body and a tap on the install button go to two
 * different listener methods, and each one receives the row's entry. The reward line joins the
 * trimmed message with the income type read from MyApplication.preferences, so that object must
 * exist before any row is bound.
 */
package com.calrivo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calrivo.R;
import com.calrivo.listeners.SetOnMoreMoneyClickListener;
import com.calrivo.model.BonusTaskItem;
import com.calrivo.utils.MyApplication;

public class MoreMoneyAppAdapter extends RecyclerView.Adapter<MoreMoneyAppAdapter.ViewHolder> {
    BonusTaskItem mBonusTaskItem;
    private Context mContext;
    SetOnMoreMoneyClickListener clickListener;

    public MoreMoneyAppAdapter(BonusTaskItem bonusTaskItem, SetOnMoreMoneyClickListener clickListener) {
        this.mBonusTaskItem = bonusTaskItem;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Saved for Glide, which loads the logo with a placeholder when the row is bound.
        mContext = parent.getContext();
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_more_money, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final BonusTaskItem.Content content = mBonusTaskItem.content.get(position);
        holder.tvAppTitle.setText(content.app_review_name.trim());
        Glide.with(mContext).load(content.app_review_logo).placeholder(R.drawable.default_image).into(holder.ivAppIcon);
        // Example: a message of " 20 " and an income type of "Coins" show as "20 Coins". The
        // income type is read on every bind, so a changed setting appears on rows bound after the
        // change.
        holder.tvAppCredits.setText(content.app_review_message.trim() + " " + MyApplication.preferences.getIncome_type());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onMoreMoneyItemClicked(content);
            }
        });
        holder.ibMoreMoneyInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onInstallAppItemClicked(content);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null content list throws here.
        return mBonusTaskItem.content.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_more_money_app_icon)
        ImageView ivAppIcon;

        @BindView(R.id.tv_more_money_app_credits)
        TextView tvAppCredits;

        @BindView(R.id.tv_more_money_app_title)
        TextView tvAppTitle;

        @BindView(R.id.ib_more_money_install)
        ImageButton ibMoreMoneyInstall;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

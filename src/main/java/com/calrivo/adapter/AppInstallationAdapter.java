/*
 * Shows one row for each entry in an AppInstallItem's content list, with the entry's title, logo,
 * credit amount and an install button. onCreateViewHolder inflates a row and records the parent's
 * context, which onBindViewHolder later passes to Glide to load the logo. A tap on the row and a
 * tap on its button both pass that row's entry to the same listener method, so the listener cannot
 * tell the two apart.
 */
package com.calrivo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calrivo.R;
import com.calrivo.listeners.SetOnAppInstallClickListener;
import com.calrivo.model.AppInstallItem;

public class AppInstallationAdapter extends RecyclerView.Adapter<AppInstallationAdapter.ViewHolder> {
    AppInstallItem mAppInstallItem;
    SetOnAppInstallClickListener mSetOnAppInstallClickListener;
    private Context mContext;

    public AppInstallationAdapter(AppInstallItem mAppInstallItem, SetOnAppInstallClickListener setOnAppInstallClickListener) {
        this.mAppInstallItem = mAppInstallItem;
        mSetOnAppInstallClickListener = setOnAppInstallClickListener;
    }

    @NonNull
    @Override
    public AppInstallationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Kept for Glide in onBindViewHolder. RecyclerView binds a holder only after creating one,
        // so this is set before it is used.
        mContext = viewGroup.getContext();
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_app_install, viewGroup, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // The entry is captured as final so that each click listener refers to the item at this
        // row. Rebinding a reused holder replaces both listeners.
        final AppInstallItem.Content content = mAppInstallItem.content.get(position);
        viewHolder.tvAppTitle.setText(content.name.trim());
        Glide.with(mContext).load(content.logo).placeholder(R.drawable.default_image).into(viewHolder.ivAppIcon);
        // Whitespace is trimmed from the amount before the fixed suffix is added, so an amount of
        // " 50 " shows as "50 Credits".
        viewHolder.tvAppCredits.setText(content.amount.trim() + " Credits");
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSetOnAppInstallClickListener.onAppInstalledClick(content);
            }
        });
        viewHolder.ibMoreMoneyInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSetOnAppInstallClickListener.onAppInstalledClick(content);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The item count follows the content list directly, and a null list throws here.
        return mAppInstallItem.content.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_more_money_app_icon)
        ImageView ivAppIcon;

        @BindView(R.id.tv_more_money_app_credits)
        TextView tvAppCredits;

        @BindView(R.id.tv_more_money_app_title)
        TextView tvAppTitle;

        @BindView(R.id.ib_more_money_install)
        Button ibMoreMoneyInstall;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four @BindView fields through the generated binding class, so they are set
            // before any bind call uses them.
            ButterKnife.bind(this, itemView);


        }
    }
}

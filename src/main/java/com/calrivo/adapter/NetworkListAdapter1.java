/*
 * Shows a RecyclerView list of NetworkItem entries, with one inflated item_network row for each.
 * onCreateViewHolder inflates a row, and the ViewHolder binds its four TextViews through
 * ButterKnife. onBindViewHolder then fills them from the item at the given position. The adapter
 * reads the list passed to its constructor directly, so the row count follows that list.
 */
package com.calrivo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrivo.R;
import com.calrivo.model.NetworkItem;

import java.util.ArrayList;

/**
 * Lists the members of the user's team with their mobile number, status and team size.
 */
public class NetworkListAdapter1 extends RecyclerView.Adapter<NetworkListAdapter1.ViewHolder> {
    /**
     * Held by reference, not copied. Edits made by the caller change what is shown, but the
     * RecyclerView only redraws after a notify call on this adapter.
     */
    ArrayList<NetworkItem> mNetworkItems;
    private Context mContext;

    public NetworkListAdapter1(Context context, ArrayList<NetworkItem> networkItems) {
        this.mContext = context;
        this.mNetworkItems = networkItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_network, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NetworkItem item = mNetworkItems.get(position);
        holder.tvUsername.setText(item.getUsername());
        holder.tvMobileNo.setText(item.getMobile_no());
        holder.tvStatus.setText(item.getBlock_status());
        // Joins both counts into one label. For user count 3 and total 10 it reads "Team: 3 / 10".
        holder.tvUserCount.setText("Team: " + item.getUser_count() + " / " + item.getTotal_user_count());
    }

    @Override
    public int getItemCount() {
        return mNetworkItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_network_username)
        TextView tvUsername;

        @BindView(R.id.tv_network_mobile_no)
        TextView tvMobileNo;

        @BindView(R.id.tv_network_status)
        TextView tvStatus;

        @BindView(R.id.tv_network_user_count)
        TextView tvUserCount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows a list of FullAddScreen entries as rows with an icon and an app name, and forwards the
 * entry of a tapped row to the listener given at construction. onCreateViewHolder inflates the row
 * layout and stores the parent's context. onBindViewHolder uses that context with Glide to load
 * the icon.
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
import com.calrivo.listeners.SetOnFullScreenAppClickListener;
import com.calrivo.model.FullAddScreen;

import java.util.ArrayList;

public class FullScreenAdsAdapter extends RecyclerView.Adapter<FullScreenAdsAdapter.ViewHolder> {
    ArrayList<FullAddScreen> listFullScreen;
    private Context mContext;
    SetOnFullScreenAppClickListener mClickListener;

    public FullScreenAdsAdapter(ArrayList<FullAddScreen> listFullScreen, SetOnFullScreenAppClickListener setOnFullScreenAppClickListener) {
        this.listFullScreen = listFullScreen;
        this.mClickListener = setOnFullScreenAppClickListener;
    }

    @NonNull
    @Override
    public FullScreenAdsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        mContext = viewGroup.getContext();
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.list_item_app, viewGroup, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Captured as final so that the row's listener reports the entry bound at this position.
        final FullAddScreen fullAddScreen = listFullScreen.get(position);
        viewHolder.tvAppName.setText(fullAddScreen.getApp_name());
        // No placeholder is given here, so the icon view has no image until the load finishes.
        Glide.with(mContext).load(fullAddScreen.getApp_icon()).into(viewHolder.ivAppIcon);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.onAppClick(fullAddScreen);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the list given to the constructor. Changes to that list show on screen only after
        // the caller notifies the adapter.
        return listFullScreen.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageViewIcon)
        ImageView ivAppIcon;

        @BindView(R.id.txtAppName)
        TextView tvAppName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}

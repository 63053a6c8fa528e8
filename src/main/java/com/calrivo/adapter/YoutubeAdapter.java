/*
 * Shows YoutubeItem entries in a RecyclerView, one item_youtube row each. onBindViewHolder writes
 * the channel name, a points label and a visited label. It also sets a click listener that opens
 * the item's link with an ACTION_VIEW intent. The adapter holds no Context and takes one from the
 * parent or the clicked view when needed.
 */
package com.calrivo.adapter;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrivo.R;
import com.calrivo.model.YoutubeItem;

import java.util.ArrayList;

/**
 * One row per YouTube channel: name, points and whether it was visited today. A tap opens the
 * channel's link.
 */
public class YoutubeAdapter extends RecyclerView.Adapter<YoutubeAdapter.ViewHolder> {
    ArrayList<YoutubeItem> mItems;

    public YoutubeAdapter(ArrayList<YoutubeItem> items) {
        this.mItems = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_youtube, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final YoutubeItem item = mItems.get(position);
        holder.tvChannelName.setText(item.getChannel_name());
        // A point value of 10 shows "10 points".
        holder.tvPoint.setText(item.getPoint() + " points");
        // Only the value 1 counts as visited. A value of 0, or any other value, shows "Not visited
        // today".
        holder.tvVisited.setText(item.getIs_today_visit() == 1 ? "Visited today" : "Not visited today");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts whatever app handles the parsed link. If no app can, startActivity throws
                // ActivityNotFoundException.
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getLink())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_youtube_channel_name)
        TextView tvChannelName;

        @BindView(R.id.tv_youtube_point)
        TextView tvPoint;

        @BindView(R.id.tv_youtube_visited)
        TextView tvVisited;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows a fixed array of VideoItem in a RecyclerView, one item_video tile each, and reports a
 * tapped video to the SetOnVideoItemClickListener. onBindViewHolder sets the tile's name and a
 * fresh click listener for the item at that position.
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
import com.calrivo.listeners.SetOnVideoItemClickListener;
import com.calrivo.model.VideoItem;

/**
 * Shows one tile per video with its name. A tap hands the video to onVideoItemClicked.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    /**
     * Because this is an array, the row count is fixed to its length. A null array throws
     * NullPointerException in getItemCount.
     */
    VideoItem[] mVideoItems;
    SetOnVideoItemClickListener mClickListener;

    public VideoAdapter(VideoItem[] videoItems, SetOnVideoItemClickListener clickListener) {
        this.mVideoItems = videoItems;
        this.mClickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the parent still supplies layout
        // params and RecyclerView adds the view itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final VideoItem videoItem = mVideoItems[position];
        holder.tvVideoName.setText(videoItem.getName());
        // Set again on every bind so a recycled tile reports the video it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.onVideoItemClicked(videoItem);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mVideoItems.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_video_name)
        TextView tvVideoName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

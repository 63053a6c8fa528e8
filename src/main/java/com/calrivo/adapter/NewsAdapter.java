/*
 * Shows NewsItem entries in a RecyclerView, one item_news row each, and reports taps to the
 * SetOnNewsItemClickListener given to the constructor. onCreateViewHolder takes the Context from
 * the parent and keeps it in mContext. onBindViewHolder then hands that Context to Glide to load
 * the photo. The list is read by reference, so its size is the row count.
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
import com.calrivo.listeners.SetOnNewsItemClickListener;
import com.calrivo.model.NewsItem;

import java.util.ArrayList;

/**
 * Lists news entries with photo, title and language. A tap hands the entry to onNewsItemClicked.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
    ArrayList<NewsItem> mNewsItems;
    /**
     * Set only in onCreateViewHolder, which runs before the first onBindViewHolder, so Glide has a
     * Context when binding starts.
     */
    private Context mContext;
    SetOnNewsItemClickListener mClickListener;

    public NewsAdapter(SetOnNewsItemClickListener clickListener, ArrayList<NewsItem> newsItems) {
        this.mClickListener = clickListener;
        this.mNewsItems = newsItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_news, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final NewsItem newsItem = mNewsItems.get(position);
        holder.tvTitle.setText(newsItem.getTitle());
        holder.tvLanguage.setText(newsItem.getLanguage());
        // Glide shows default_image until the photo loads. On a recycled row, into() replaces the
        // earlier request for this ImageView.
        Glide.with(mContext).load(newsItem.getPhoto()).placeholder(R.drawable.default_image).into(holder.ivPhoto);
        // The listener is set again on every bind so a recycled row reports the item it now shows.
        // newsItem is final so the anonymous class can capture it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.onNewsItemClicked(newsItem);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mNewsItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_news_photo)
        ImageView ivPhoto;

        @BindView(R.id.tv_news_title)
        TextView tvTitle;

        @BindView(R.id.tv_news_language)
        TextView tvLanguage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows a list of news items with the points balance, toolbar buttons and optional ads, and opens
 * a reading screen for a tapped item. onCreate binds the views and sets up ads only when both of
 * Constant's Wi-Fi and block-status checks pass. It then attaches a layout manager and asks
 * NewsImpl for the list once. showList, the NewsView method, fills or hides the list.
 * onNewsItemClicked, from SetOnNewsItemClickListener, starts ReadNewsActivity.
 */
package com.calrivo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrivo.R;
import com.calrivo.adapter.NewsAdapter;
import com.calrivo.controller.NewsCtrl.NewsImpl;
import com.calrivo.controller.NewsCtrl.NewsView;
import com.calrivo.listeners.SetOnNewsItemClickListener;
import com.calrivo.model.NewsItem;
import com.calrivo.utils.Constant;
import com.calrivo.utils.Settings;

import java.util.ArrayList;
import java.util.Random;

public class NewsActivity extends AppCompatActivity implements NewsView, SetOnNewsItemClickListener {


    @BindView(R.id.rv_news)
    RecyclerView rvNews;

    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;

    @BindView(R.id.tv_news_not_found)
    TextView tvNewsNotFound;

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;

    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;

    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;

    Settings mSettings;

    NewsImpl mNewsImpl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        ButterKnife.bind(this);
        tvTitle.setText("News");

        mSettings = new Settings(this);

        if (Constant.checkWifiStatus(this)) {
            if(Constant.checkUserBlockStatus()) {
                mSettings.initAds(llAdView);
                showFullScreenAds();
            }
        }

        Constant.showBlockDialog(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The layout manager is attached before the list is requested, so an adapter set by
        // showList has one to lay out with.
        rvNews.setLayoutManager(manager);
        mNewsImpl = new NewsImpl(this, this);
        mNewsImpl.getNewsList();
    }

    /**
     * Passes a random int from 0 to 4 inclusive to Constant.ShowFullScreenAds.
     */
    public void showFullScreenAds(){
        Random rand = new Random();
        int randomAdsShow = rand.nextInt(5);
        Constant.ShowFullScreenAds(this,randomAdsShow);


    }
    @Override
    protected void onResume() {
        super.onResume();
        // Only the balance refreshes on resume; the news list is loaded once, in onCreate.
        mSettings.setUserDetails(tvAccountPoints);
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        Intent intent = new Intent(this, FaqActivity.class);
        startActivity(intent);
    }

    @Override
    public void showList(ArrayList<NewsItem> newsItems) {
        // newsItems must be non-null. An empty list shows the not-found text and hides the
        // RecyclerView, while a non-empty one gets a new adapter.
        if (newsItems.size() > 0) {
            NewsAdapter newsAdapter = new NewsAdapter(this, newsItems);
            rvNews.setAdapter(newsAdapter);
            tvNewsNotFound.setVisibility(View.GONE);
            rvNews.setVisibility(View.VISIBLE);
        } else {
            tvNewsNotFound.setVisibility(View.VISIBLE);
            rvNews.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNewsItemClicked(NewsItem newsItem) {
        Intent intent = new Intent(this, ReadNewsActivity.class);
        // This putExtra form compiles only because NewsItem is Serializable or Parcelable;
        // ReadNewsActivity reads it under "NEWS".
        intent.putExtra("NEWS", newsItem);
        startActivity(intent);
    }
}

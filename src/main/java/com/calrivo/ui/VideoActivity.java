/*
 * Lists videos in a two-column grid and opens VideoViewActivity for a tapped item. onCreate binds
 * the views, optionally loads ads and fills the account points. It then asks VideoImpl for videos
 * using the stored id, gcm id, app name and Wi-Fi status, and the result comes back through
 * showVideo. Taps come back through onVideoItemClicked, because the activity passes itself to
 * VideoAdapter as the listener.
 */
package com.calrivo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrivo.R;
import com.calrivo.adapter.VideoAdapter;
import com.calrivo.controller.VideoCtrl.VideoImpl;
import com.calrivo.controller.VideoCtrl.VideoView;
import com.calrivo.listeners.SetOnVideoItemClickListener;
import com.calrivo.model.VideoItem;
import com.calrivo.utils.Constant;
import com.calrivo.utils.MyApplication;
import com.calrivo.utils.Settings;

import java.util.Random;

public class VideoActivity extends AppCompatActivity implements VideoView, SetOnVideoItemClickListener {

    /**
     * Written only by onFaqButtonClick.
     */
    private Intent intent;

    @BindView(R.id.rv_video)
    RecyclerView rvVideo;

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;

    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;

    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;

    @BindView(R.id.ib_toolbar_faq) ImageButton ibFaq;

    VideoImpl mVideoImpl;

    private Settings settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        settings = new Settings(VideoActivity.this);

        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            settings.initAds(llAdView);
            showFullScreenAds();
        }
        Constant.showBlockDialog(this);

        tvTitle.setText("Video");

        // onResume fills the same label right after onCreate, so on first display it is set twice.
        settings.setUserDetails(tvAccountPoints);
        mVideoImpl = new VideoImpl(VideoActivity.this, this);
        // The Wi-Fi status here is read through Constant.getWiFiStatus, whereas WalletActivity
        // takes it from stored preferences.
        mVideoImpl.getVideo(MyApplication.preferences.getId(), MyApplication.preferences.getGcm_id(), getResources().getString(R.string.appname), Constant.getWiFiStatus(VideoActivity.this));
    }

    /* Show fullScreen Ad */
    public void showFullScreenAds(){
        Random random = new Random();
        Constant.ShowFullScreenAds(this, random.nextInt(5));
    }


    private void setVideoAdapter(VideoItem[] videoItem){
        // Built here rather than in onCreate, so each showVideo result with items installs a fresh
        // two-column grid and adapter.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvVideo.setLayoutManager(gridLayoutManager);
        VideoAdapter adapter = new VideoAdapter(videoItem, this);
        rvVideo.setAdapter(adapter);
    }

    @OnClick({R.id.ib_toolbar_back})
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick({R.id.ib_toolbar_faq})
    public void onFaqButtonClick() {
        intent = new Intent(this, FaqActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        settings.setUserDetails(tvAccountPoints);
    }

    @Override
    public void showVideo(VideoItem[] videoItems) {
        // A null or empty array leaves the grid as it was, with no empty-state message.
        if (videoItems != null && videoItems.length > 0) {
            setVideoAdapter(videoItems);
        }
    }

    @Override
    public void onVideoItemClicked(VideoItem videoItem) {
        Intent it = new Intent(VideoActivity.this, VideoViewActivity.class);
        // putExtra accepts a VideoItem only as a Serializable or Parcelable, so VideoViewActivity
        // reads it back under the same "VIDEO_ITEM" key.
        it.putExtra("VIDEO_ITEM", videoItem);
        startActivity(it);
    }
}

/*
 * Shows one video item in a YouTube player view with an ad banner below it. onCreate reads the
 * item from the intent and then starts player initialization. The player answers through one of
 * two callbacks: success cues the item's code, failure shows a short toast.
 */
package com.calrivo.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrivo.R;
import com.calrivo.model.VideoItem;
import com.calrivo.utils.Constant;
import com.calrivo.utils.Settings;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

/**
 * Cues the video of the "VIDEO_ITEM" extra in the YouTube player, with the banner below it.
 */
public class VideoViewActivity extends AppCompatActivity implements YouTubePlayer.OnInitializedListener {

    private static final String YOUTUBE_API_KEY = "";

    @BindView(R.id.ypv_video_show)
    YouTubePlayerView ypvVideoView;

    @BindView(R.id.layoutViewAdd)
    LinearLayout llAdView;

    /**
     * Set in onCreate before the player is initialized, so the success callback can read it.
     */
    VideoItem mVideoItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);
        ButterKnife.bind(this);

        // checkWifiStatus shows its own error dialog when it fails, and the && then skips the
        // block check. Ads load only when both checks pass.
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            new Settings(this).initAds(llAdView);
        }
        mVideoItem = (VideoItem) getIntent().getSerializableExtra("VIDEO_ITEM");
        // Initialization reports back through this activity's OnInitializedListener methods.
        ypvVideoView.initialize(YOUTUBE_API_KEY, this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // When the player restores saved state, it keeps the video it already had. Cueing again
        // would reset it, so a cue happens only on a fresh start.
        if (!wasRestored) {
            // cueVideo loads the video without starting playback.
            player.cueVideo(mVideoItem.getCode());
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        Toast.makeText(this, "The video cannot be played", Toast.LENGTH_SHORT).show();
    }
}

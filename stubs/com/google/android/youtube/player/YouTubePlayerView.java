// Stand-in for the YouTube Android Player API's YouTubePlayerView (com.google.android.youtube.player; not
// the real library): an empty FrameLayout whose initialize() at once hands the listener a player that
// only records the video id it is given (see getPlayer()).
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private YouTubePlayer mPlayer;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initialize(String apiKey, YouTubePlayer.OnInitializedListener listener) {
        mPlayer = new RecordingPlayer();
        listener.onInitializationSuccess(this, mPlayer, false);
    }

    /** Stand-in only: the player made by initialize(), or null before it. */
    public YouTubePlayer getPlayer() {
        return mPlayer;
    }

    private static class RecordingPlayer implements YouTubePlayer {
        private String mVideoId;

        @Override
        public void cueVideo(String videoId) {
            mVideoId = videoId;
        }

        @Override
        public String getCuedVideoId() {
            return mVideoId;
        }
    }
}

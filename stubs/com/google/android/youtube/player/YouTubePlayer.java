// Stand-in for the YouTube Android Player API's YouTubePlayer (com.google.android.youtube.player; not the
// real library): plays nothing; it records the id of the video cued (getCuedVideoId).
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void cueVideo(String videoId);

    /** Stand-in only: the id last given to cueVideo, or null. */
    String getCuedVideoId();

    interface Provider {
        void initialize(String apiKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}

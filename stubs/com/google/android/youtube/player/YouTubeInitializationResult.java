// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (not the real library): the
// stand-in player never fails, so these values are only there for onInitializationFailure's signature.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS,
    INTERNAL_ERROR
}

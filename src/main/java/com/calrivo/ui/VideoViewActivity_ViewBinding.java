/*
 * Binds VideoViewActivity's YouTube player view and ad container under a root view. With no click
 * handlers, unbind only nulls the two fields and the target, and throws if called a second time.
 */
package com.calrivo.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrivo.R;
import com.google.android.youtube.player.YouTubePlayerView;

public class VideoViewActivity_ViewBinding implements Unbinder {
  private VideoViewActivity target;

  @UiThread
  public VideoViewActivity_ViewBinding(VideoViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoViewActivity_ViewBinding(VideoViewActivity target, View source) {
    this.target = target;

    // Fails at bind time if ypv_video_show is missing or is not a YouTubePlayerView.
    target.ypvVideoView = Utils.findRequiredViewAsType(source, R.id.ypv_video_show, "field 'ypvVideoView'", YouTubePlayerView.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.layoutViewAdd, "field 'llAdView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ypvVideoView = null;
    target.llAdView = null;
  }
}

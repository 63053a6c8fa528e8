/*
 * Links the YouTube row layout to YoutubeAdapter.ViewHolder. ButterKnife.bind in the holder's
 * constructor creates this object, which finds the channel, points and visited TextViews by id and
 * stores them in the holder.
 */
package com.calrivo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrivo.R;

/**
 * Copies the three YouTube row views into the ViewHolder; unbind() clears them again.
 */
public class YoutubeAdapter$ViewHolder_ViewBinding implements Unbinder {

    private YoutubeAdapter.ViewHolder target;

    @UiThread
    public YoutubeAdapter$ViewHolder_ViewBinding(YoutubeAdapter.ViewHolder target, View source) {
        this.target = target;
        // Throws IllegalStateException when the source tree lacks this id or that view is not a
        // TextView.
        target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tv_youtube_channel_name, "field 'tvChannelName'", TextView.class);
        target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_youtube_point, "field 'tvPoint'", TextView.class);
        target.tvVisited = Utils.findRequiredViewAsType(source, R.id.tv_youtube_visited, "field 'tvVisited'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YoutubeAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields, so a second unbind() fails at the check above.
        this.target = null;

        target.tvChannelName = null;
        target.tvPoint = null;
        target.tvVisited = null;
    }
}

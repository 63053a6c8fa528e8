/*
 * Links the video tile layout to VideoAdapter.ViewHolder. ButterKnife.bind in the holder's
 * constructor creates this object, which finds the name TextView by id and stores it in the
 * holder.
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
 * Copies the video tile's name view into the ViewHolder; unbind() clears it again.
 */
public class VideoAdapter$ViewHolder_ViewBinding implements Unbinder {

    private VideoAdapter.ViewHolder target;

    @UiThread
    public VideoAdapter$ViewHolder_ViewBinding(VideoAdapter.ViewHolder target, View source) {
        this.target = target;
        // Throws IllegalStateException when the source tree lacks this id or that view is not a
        // TextView.
        target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVideoName = null;
    }
}

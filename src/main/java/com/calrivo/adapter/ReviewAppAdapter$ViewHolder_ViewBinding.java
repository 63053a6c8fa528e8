/*
 * Links the review app row layout to ReviewAppAdapter.ViewHolder. ButterKnife.bind in the holder's
 * constructor creates this object, which finds the icon ImageView and the name and points
 * TextViews by id and writes them into the holder.
 */
package com.calrivo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrivo.R;

/**
 * Copies the three review app row views into the ViewHolder by id and type; unbind() clears them
 * again.
 */
public class ReviewAppAdapter$ViewHolder_ViewBinding implements Unbinder {

    private ReviewAppAdapter.ViewHolder target;

    @UiThread
    public ReviewAppAdapter$ViewHolder_ViewBinding(ReviewAppAdapter.ViewHolder target, View source) {
        this.target = target;
        // Throws IllegalStateException if the source tree has no view with this id or that view is
        // not an ImageView.
        target.ivAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_review_app_icon, "field 'ivAppIcon'", ImageView.class);
        target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_review_app_name, "field 'tvAppName'", TextView.class);
        target.tvAppPoints = Utils.findRequiredViewAsType(source, R.id.tv_review_app_points, "field 'tvAppPoints'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReviewAppAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind() fails at the check above.
        this.target = null;

        target.ivAppIcon = null;
        target.tvAppName = null;
        target.tvAppPoints = null;
    }
}

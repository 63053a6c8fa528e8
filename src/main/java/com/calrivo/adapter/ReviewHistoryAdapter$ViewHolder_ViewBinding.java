/*
 * Links the review history row layout to ReviewHistoryAdapter.ViewHolder. ButterKnife.bind in the
 * holder's constructor creates this object, which finds the icon ImageView and four TextViews by
 * id and stores them in the holder. unbind() nulls target and those fields, so neither the holder
 * nor its views stay reachable from here.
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
 * Copies the five review history row views into the ViewHolder by id and type; unbind() clears
 * them again.
 */
public class ReviewHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by the first unbind(). A null value means the binding is
     * spent.
     */
    private ReviewHistoryAdapter.ViewHolder target;

    @UiThread
    public ReviewHistoryAdapter$ViewHolder_ViewBinding(ReviewHistoryAdapter.ViewHolder target, View source) {
        this.target = target;
        // Throws IllegalStateException when the source tree lacks this id or the view is not an
        // ImageView. The quoted field name goes into that exception's message.
        target.ivAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_review_history_icon, "field 'ivAppIcon'", ImageView.class);
        target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_review_history_name, "field 'tvAppName'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_review_history_amount, "field 'tvAmount'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_review_history_status, "field 'tvStatus'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_review_history_date, "field 'tvDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReviewHistoryAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAppIcon = null;
        target.tvAppName = null;
        target.tvAmount = null;
        target.tvStatus = null;
        target.tvDate = null;
    }
}

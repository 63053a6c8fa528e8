/*
 * Links the news row layout to NewsAdapter.ViewHolder. ButterKnife.bind in the holder's
 * constructor creates this object, which finds the photo ImageView and the two TextViews by id and
 * stores them in the holder.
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
 * Copies the three news row views into the ViewHolder by id and type; unbind() clears them again.
 */
public class NewsAdapter$ViewHolder_ViewBinding implements Unbinder {

    private NewsAdapter.ViewHolder target;

    @UiThread
    public NewsAdapter$ViewHolder_ViewBinding(NewsAdapter.ViewHolder target, View source) {
        this.target = target;
        // Throws IllegalStateException when the source tree has no view with this id or that view
        // is not an ImageView.
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_news_photo, "field 'ivPhoto'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvTitle'", TextView.class);
        target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_news_language, "field 'tvLanguage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsAdapter.ViewHolder target = this.target;
        // A second unbind() ends here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPhoto = null;
        target.tvTitle = null;
        target.tvLanguage = null;
    }
}

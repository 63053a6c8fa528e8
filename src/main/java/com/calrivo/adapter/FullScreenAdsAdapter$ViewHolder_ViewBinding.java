/*
 * Connects the icon and name views of a FullScreenAdsAdapter row holder to the inflated row, and
 * clears them on unbind. Each view is found by id under the row root and cast to its field type.
 * findRequiredViewAsType throws when a view is missing or of another type.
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

public class FullScreenAdsAdapter$ViewHolder_ViewBinding implements Unbinder {

    private FullScreenAdsAdapter.ViewHolder target;

    @UiThread
    public FullScreenAdsAdapter$ViewHolder_ViewBinding(FullScreenAdsAdapter.ViewHolder target, View source) {
        this.target = target;
        target.ivAppIcon = Utils.findRequiredViewAsType(source, R.id.imageViewIcon, "field 'ivAppIcon'", ImageView.class);
        target.tvAppName = Utils.findRequiredViewAsType(source, R.id.txtAppName, "field 'tvAppName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FullScreenAdsAdapter.ViewHolder target = this.target;
        // Only the first unbind succeeds; any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAppIcon = null;
        target.tvAppName = null;
    }
}

/*
 * Connects the icon, credits, title and install views of a MoreMoneyAppAdapter row holder to the
 * row layout, and clears them on unbind. The ids are the same as in the AppInstallationAdapter row
 * binding, but here the install view is cast to ImageButton. The layout behind this holder must
 * therefore supply an ImageButton under that id, or findRequiredViewAsType throws.
 */
package com.calrivo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrivo.R;

public class MoreMoneyAppAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind to mark the bindings as released.
     */
    private MoreMoneyAppAdapter.ViewHolder target;

    @UiThread
    public MoreMoneyAppAdapter$ViewHolder_ViewBinding(MoreMoneyAppAdapter.ViewHolder target, View source) {
        this.target = target;
        target.ivAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_more_money_app_icon, "field 'ivAppIcon'", ImageView.class);
        target.tvAppCredits = Utils.findRequiredViewAsType(source, R.id.tv_more_money_app_credits, "field 'tvAppCredits'", TextView.class);
        target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_more_money_app_title, "field 'tvAppTitle'", TextView.class);
        target.ibMoreMoneyInstall = Utils.findRequiredViewAsType(source, R.id.ib_more_money_install, "field 'ibMoreMoneyInstall'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreMoneyAppAdapter.ViewHolder target = this.target;
        // Calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAppIcon = null;
        target.tvAppCredits = null;
        target.tvAppTitle = null;
        target.ibMoreMoneyInstall = null;
    }
}

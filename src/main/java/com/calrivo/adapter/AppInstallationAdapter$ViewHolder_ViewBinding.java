/*
 * Connects the four views of an AppInstallationAdapter row holder to views in the row layout, and
 * later releases them. The constructor looks up each view by id under the row's root view, checks
 * it against the declared widget type and stores it on the holder. unbind then clears those
 * fields, and it can do so only once. findRequiredViewAsType throws, naming the field, when a view
 * is missing or is of another type.
 */
package com.calrivo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrivo.R;

public class AppInstallationAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * This is the holder being bound. unbind sets it to null, and that null marks the bindings as
     * cleared.
     */
    private AppInstallationAdapter.ViewHolder target;

    @UiThread
    public AppInstallationAdapter$ViewHolder_ViewBinding(AppInstallationAdapter.ViewHolder target, View source) {
        this.target = target;
        target.ivAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_more_money_app_icon, "field 'ivAppIcon'", ImageView.class);
        target.tvAppCredits = Utils.findRequiredViewAsType(source, R.id.tv_more_money_app_credits, "field 'tvAppCredits'", TextView.class);
        target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_more_money_app_title, "field 'tvAppTitle'", TextView.class);
        target.ibMoreMoneyInstall = Utils.findRequiredViewAsType(source, R.id.ib_more_money_install, "field 'ibMoreMoneyInstall'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppInstallationAdapter.ViewHolder target = this.target;
        // A second call to unbind fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAppIcon = null;
        target.tvAppCredits = null;
        target.tvAppTitle = null;
        target.ibMoreMoneyInstall = null;
    }
}

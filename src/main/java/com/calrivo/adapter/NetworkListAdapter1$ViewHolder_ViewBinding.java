/*
 * Links the team row layout to NetworkListAdapter1.ViewHolder. ButterKnife.bind in the holder's
 * constructor creates this object, which finds each view by id and writes it into the holder's
 * fields. The holder stays reachable through target until unbind() drops it.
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
 * Copies the four team row views into the ViewHolder by id and type; unbind() clears them again.
 */
public class NetworkListAdapter1$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until the first unbind(). After that it stays null, which marks
     * the binding as spent.
     */
    private NetworkListAdapter1.ViewHolder target;

    @UiThread
    public NetworkListAdapter1$ViewHolder_ViewBinding(NetworkListAdapter1.ViewHolder target, View source) {
        this.target = target;
        // Throws IllegalStateException if the source tree has no view with this id or that view is
        // not a TextView.
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_network_username, "field 'tvUsername'", TextView.class);
        target.tvMobileNo = Utils.findRequiredViewAsType(source, R.id.tv_network_mobile_no, "field 'tvMobileNo'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_network_status, "field 'tvStatus'", TextView.class);
        target.tvUserCount = Utils.findRequiredViewAsType(source, R.id.tv_network_user_count, "field 'tvUserCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NetworkListAdapter1.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUsername = null;
        target.tvMobileNo = null;
        target.tvStatus = null;
        target.tvUserCount = null;
    }
}

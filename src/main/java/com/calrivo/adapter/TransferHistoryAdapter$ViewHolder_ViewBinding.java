/*
 * Links the transfer history row layout to TransferHistoryAdapter.ViewHolder. ButterKnife.bind in
 * the holder's constructor creates this object, which finds five TextViews by id and stores them
 * in the holder. unbind() releases both the holder and its views.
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
 * Copies the five transfer history row views into the ViewHolder by id and type; unbind() clears
 * them again.
 */
public class TransferHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Non-null between construction and the first unbind(). After that it stays null.
     */
    private TransferHistoryAdapter.ViewHolder target;

    @UiThread
    public TransferHistoryAdapter$ViewHolder_ViewBinding(TransferHistoryAdapter.ViewHolder target, View source) {
        this.target = target;
        // Throws IllegalStateException when the source tree lacks this id or that view is not a
        // TextView.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_transfer_history_name, "field 'tvName'", TextView.class);
        target.tvMobileNo = Utils.findRequiredViewAsType(source, R.id.tv_transfer_history_mobile_no, "field 'tvMobileNo'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_transfer_history_amount, "field 'tvAmount'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_transfer_history_status, "field 'tvStatus'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_transfer_history_date, "field 'tvDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferHistoryAdapter.ViewHolder target = this.target;
        // A repeated unbind() throws here instead of clearing the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvMobileNo = null;
        target.tvAmount = null;
        target.tvStatus = null;
        target.tvDate = null;
    }
}

/*
 * Connects the answer, question, date and status views of a HistoryChatAdapter row holder to the
 * row layout, and releases them on unbind. The constructor looks each one up by id under the row
 * root and casts it to TextView. findRequiredViewAsType throws when a view is missing or is of
 * another type.
 */
package com.calrivo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrivo.R;

public class HistoryChatAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a null value means the bindings are gone.
     */
    private HistoryChatAdapter.ViewHolder target;

    @UiThread
    public HistoryChatAdapter$ViewHolder_ViewBinding(HistoryChatAdapter.ViewHolder target, View source) {
        this.target = target;
        target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_history_item_answer, "field 'tvAnswer'", TextView.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_history_item_question, "field 'tvQuestion'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_history_item_date, "field 'tvDate'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_history_item_status, "field 'tvStatus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryChatAdapter.ViewHolder target = this.target;
        // Guards against a second call to unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAnswer = null;
        target.tvQuestion = null;
        target.tvDate = null;
        target.tvStatus = null;
    }
}

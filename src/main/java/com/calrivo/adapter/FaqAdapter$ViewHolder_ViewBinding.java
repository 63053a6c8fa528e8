/*
 * Connects the six views of a FaqAdapter row holder to views in the row layout, and later clears
 * them. The constructor finds each view by id under the row's root, checks it against the declared
 * widget type and assigns it to the matching holder field. unbind nulls all six fields, and it can
 * do so only once. A missing id or a view of the wrong type makes findRequiredViewAsType throw,
 * naming the field in its message.
 */
package com.calrivo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrivo.R;

public class FaqAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Held until unbind is called and null afterwards.
     */
    private FaqAdapter.ViewHolder target;

    @UiThread
    public FaqAdapter$ViewHolder_ViewBinding(FaqAdapter.ViewHolder target, View source) {
        this.target = target;
        target.llFaqAnswer = Utils.findRequiredViewAsType(source, R.id.ll_faq_answer, "field 'llFaqAnswer'", LinearLayout.class);
        target.ibExpandCollapse = Utils.findRequiredViewAsType(source, R.id.ib_faq_expand_collapse, "field 'ibExpandCollapse'", ImageButton.class);
        target.flQuestion = Utils.findRequiredViewAsType(source, R.id.fl_faq_question, "field 'flQuestion'", FrameLayout.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_faq_question, "field 'tvQuestion'", TextView.class);
        target.tvQuestion1 = Utils.findRequiredViewAsType(source, R.id.tv_faq_question1, "field 'tvQuestion1'", TextView.class);
        target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_faq_answer, "field 'tvAnswer'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FaqAdapter.ViewHolder target = this.target;
        // A second unbind is rejected with an exception instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llFaqAnswer = null;
        target.ibExpandCollapse = null;
        target.flQuestion = null;
        target.tvQuestion = null;
        target.tvQuestion1 = null;
        target.tvAnswer = null;
    }
}

/*
 * Pairs a SpinView with a context and a ProgressDialogHelper built from that context to back
 * SpinPresenter.
 */
package com.calrivo.controller.SpinCtrl;

import android.content.Context;

import com.calrivo.utils.ProgressDialogHelper;

public class SpinImpl implements SpinPresenter {

    private static final String TAG = "SpinImpl";
    SpinView mSpinView;
    Context mContext;
    ProgressDialogHelper mProgressDialogHelper;

    /**
     * Takes the view first and the context second, the reverse of the other presenters'
     * constructors.
     */
    public SpinImpl(SpinView spinTapView, Context mContext) {
        this.mSpinView = spinTapView;
        this.mContext = mContext;
        mProgressDialogHelper = new ProgressDialogHelper(mContext);
    }

    @Override
    public void addSpinPointToDatabase() {

    }



}

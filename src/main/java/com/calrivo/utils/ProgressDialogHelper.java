/*
 * Wraps one ProgressDialog that shows a please-wait message and cannot be cancelled by the user.
 * Only hideProgressDialog closes it, and the isShowing checks make repeated show or hide calls do
 * nothing.
 */
package com.calrivo.utils;

import android.app.ProgressDialog;
import android.content.Context;

import com.calrivo.R;

/** A "please wait" ProgressDialog shown while a request runs. */
public class ProgressDialogHelper {

    private final ProgressDialog mProgressDialog;

    public ProgressDialogHelper(Context context) {
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setMessage(context.getString(R.string.please_wait));
        // Back presses and outside touches cannot dismiss it.
        mProgressDialog.setCancelable(false);
    }

    public void showProgressDialog() {
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}

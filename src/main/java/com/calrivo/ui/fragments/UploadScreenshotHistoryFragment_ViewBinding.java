/*
 * Stores UploadScreenshotHistoryFragment's history list and not-found text from the fragment's
 * root view into its fields, and nulls them in unbind(). The binding attaches no listeners.
 */
package com.calrivo.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrivo.R;

/**
 * Binds the history list and its not-found text; no click handlers.
 */
public class UploadScreenshotHistoryFragment_ViewBinding implements Unbinder {
  private UploadScreenshotHistoryFragment target;

  @UiThread
  public UploadScreenshotHistoryFragment_ViewBinding(UploadScreenshotHistoryFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException, with the quoted description, if the id is missing or the view
    // has another class.
    target.rvUploadHistory = Utils.findRequiredViewAsType(source, R.id.rv_upload_screenshot_history, "field 'rvUploadHistory'", RecyclerView.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tv_upload_history_not_found, "field 'tvNotFound'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadScreenshotHistoryFragment target = this.target;
    // A second unbind() throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUploadHistory = null;
    target.tvNotFound = null;
  }
}

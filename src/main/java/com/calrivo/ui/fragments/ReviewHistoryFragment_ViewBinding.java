/*
 * Fills ReviewHistoryFragment's RecyclerView, no-review panel and ad container from the inflated
 * layout. No listeners are attached, so unbind only clears those three fields, and it throws
 * IllegalStateException if called a second time.
 */
package com.calrivo.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrivo.R;

public class ReviewHistoryFragment_ViewBinding implements Unbinder {
  private ReviewHistoryFragment target;

  @UiThread
  public ReviewHistoryFragment_ViewBinding(ReviewHistoryFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type. The quoted field name
    // identifies which lookup failed.
    target.rvReviewHistory = Utils.findRequiredViewAsType(source, R.id.rv_review_history, "field 'rvReviewHistory'", RecyclerView.class);
    target.llNoReviewFound = Utils.findRequiredViewAsType(source, R.id.ll_review_history_no_review, "field 'llNoReviewFound'", LinearLayout.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewHistoryFragment target = this.target;
    // target was cleared by the first unbind, so a repeated call stops here before touching the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReviewHistory = null;
    target.llNoReviewFound = null;
    target.llAdView = null;
  }
}

/*
 * Attaches ReviewFragment's RecyclerView, history button and ad container to its inflated layout.
 * Taps on the history button pass through a debouncing listener to onReviewHistoryButtonClick.
 * unbind reverses all of this once, and throws IllegalStateException if called again.
 */
package com.calrivo.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrivo.R;

public class ReviewFragment_ViewBinding implements Unbinder {
  private ReviewFragment target;

  /**
   * The only view given a listener, kept so that unbind can detach it.
   */
  private View view2131230892;

  @UiThread
  public ReviewFragment_ViewBinding(final ReviewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type. The
    // quoted field name goes into that exception text.
    target.rvReviewApp = Utils.findRequiredViewAsType(source, R.id.rv_review_app, "field 'rvReviewApp'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_review_history, "field 'ibReviewHistory' and method 'onReviewHistoryButtonClick'");
    target.ibReviewHistory = Utils.castView(view, R.id.ib_review_history, "field 'ibReviewHistory'", ImageButton.class);
    view2131230892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReviewHistoryButtonClick();
      }
    });
    // The ad container gets no listener, so only the fragment field refers to it.
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewFragment target = this.target;
    // target is nulled before the fields, so this check is what rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReviewApp = null;
    target.ibReviewHistory = null;
    target.llAdView = null;

    // Detaching the listener releases the anonymous listener's hold on target.
    view2131230892.setOnClickListener(null);
    view2131230892 = null;
  }
}

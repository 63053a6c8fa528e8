/*
 * Connects TransferHistoryActivity's annotated fields to views found under a root view and wires
 * the back and FAQ buttons to the activity's click methods. The one-argument constructor uses the
 * window's decor view as that root. unbind reverses the work by nulling the fields and detaching
 * both listeners. It may run only once, since a second call finds target null and throws.
 */
package com.calrivo.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrivo.R;

public class TransferHistoryActivity_ViewBinding implements Unbinder {
  private TransferHistoryActivity target;

  /**
   * Held so unbind can detach the back button's listener; view2131230904 does the same for the FAQ
   * button.
   */
  private View view2131230903;

  private View view2131230904;

  @UiThread
  public TransferHistoryActivity_ViewBinding(TransferHistoryActivity target) {
    // Delegates with the decor view, so every lookup searches the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferHistoryActivity_ViewBinding(final TransferHistoryActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing or the view has another type; the quoted string names the field
    // in that error.
    target.rvTransferHistory = Utils.findRequiredViewAsType(source, R.id.rv_transfer_history, "field 'rvTransferHistory'", RecyclerView.class);
    target.llTransferAdView = Utils.findRequiredViewAsType(source, R.id.ll_transfer_ad_view, "field 'llTransferAdView'", LinearLayout.class);
    target.llHistoryNotFound = Utils.findRequiredViewAsType(source, R.id.ll_transfer_history_not_found, "field 'llHistoryNotFound'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    // The same view backs both the ibBack field and the click handler, so it is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    view2131230903 = view;
    // ButterKnife's debouncing listener drops taps that arrive before the previous one has been
    // handled, then forwards to onBackButtonClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_toolbar_faq, "field 'ibFaq' and method 'onFaqButtonClick'");
    target.ibFaq = Utils.castView(view, R.id.ib_toolbar_faq, "field 'ibFaq'", ImageButton.class);
    view2131230904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqButtonClick();
      }
    });
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferHistoryActivity target = this.target;
    // target is cleared before the fields, so any later call trips this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTransferHistory = null;
    target.llTransferAdView = null;
    target.llHistoryNotFound = null;
    target.tvTitle = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.tvAccountPoints = null;

    // Removing the listeners stops the buttons from reaching the activity through the anonymous
    // listener classes.
    view2131230903.setOnClickListener(null);
    view2131230903 = null;
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
  }
}

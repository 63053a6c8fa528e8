/*
 * Connects MoreMoneyActivity's annotated fields to views in its layout and wires the back, FAQ and
 * history buttons to the activity's handler methods. The constructor looks up each view under a
 * source view, which by default is the window's decor view, and keeps the three clickable views in
 * fields. unbind later nulls the activity's fields and removes those listeners. It may run only
 * once per binding.
 */
package com.calrivo.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrivo.R;

public class MoreMoneyActivity_ViewBinding implements Unbinder {
  private MoreMoneyActivity target;

  private View view2131230903;

  private View view2131230904;

  private View view2131230779;

  /**
   * Using the decor view as the root requires the activity's content view to be set already.
   */
  @UiThread
  public MoreMoneyActivity_ViewBinding(MoreMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreMoneyActivity_ViewBinding(final MoreMoneyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is missing or the view
    // has another type, so a layout change shows up at bind time and not as a later null.
    target.rvMoreMoneyApp = Utils.findRequiredViewAsType(source, R.id.rv_more_money_app, "field 'rvMoreMoneyApp'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    // The back button is looked up once and serves both the field and the click listener; castView
    // then checks its type.
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    // Kept so unbind can detach the listener, which holds a reference to target.
    view2131230903 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has been posted back to the main thread.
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
    target.llAppNotFound = Utils.findRequiredViewAsType(source, R.id.ll_more_money_app_not_found, "field 'llAppNotFound'", LinearLayout.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_more_money_history, "field 'btnHistory' and method 'onHistoryClick'");
    target.btnHistory = Utils.castView(view, R.id.btn_more_money_history, "field 'btnHistory'", Button.class);
    view2131230779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoryClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreMoneyActivity target = this.target;
    // A non-null target marks a live binding. Clearing it first makes a second call fail here
    // instead of on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMoreMoneyApp = null;
    target.tvTitle = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.tvAccountPoints = null;
    target.llAppNotFound = null;
    target.llAdView = null;
    target.btnHistory = null;

    // Removing the listeners breaks the link from the views back to the activity.
    view2131230903.setOnClickListener(null);
    view2131230903 = null;
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
    view2131230779.setOnClickListener(null);
    view2131230779 = null;
  }
}

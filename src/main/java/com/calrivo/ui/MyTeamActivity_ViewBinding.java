/*
 * Binds MyTeamActivity's list, no-result text, title and points fields to layout views, and routes
 * back and FAQ clicks to the activity's handlers. The two buttons have no fields on the activity,
 * so their views are kept only here for unbind. unbind clears the four fields, removes both
 * listeners and throws if called twice.
 */
package com.calrivo.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrivo.R;

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  private View view2131230903;

  private View view2131230904;

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    // Using the decor view as the root requires setContentView to have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    View view;
    target.networkListView = Utils.findRequiredViewAsType(source, R.id.networkListView, "field 'networkListView'", RecyclerView.class);
    target.txtNoResult = Utils.findRequiredViewAsType(source, R.id.txtNoResult, "field 'txtNoResult'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvPoint'", TextView.class);
    // The lookup fails with the quoted description if the layout lacks this id. Only the click
    // handler is wired, with no cast.
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "method 'onBackButtonClick'");
    view2131230903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_toolbar_faq, "method 'onFaqButtonClick'");
    view2131230904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamActivity target = this.target;
    // Clearing target first makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.networkListView = null;
    target.txtNoResult = null;
    target.tvTitle = null;
    target.tvPoint = null;

    view2131230903.setOnClickListener(null);
    view2131230903 = null;
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
  }
}

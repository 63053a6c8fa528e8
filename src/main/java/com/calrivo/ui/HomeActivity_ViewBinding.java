/*
 * Binds HomeActivity's view fields to views found under a source view and routes clicks on the pin
 * button to the activity, then undoes both in unbind. Each lookup is required and typed, so a
 * missing id or a view of the wrong class fails at bind time, not later at use. unbind clears the
 * fields and the listener and may run only once per binding.
 */
package com.calrivo.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrivo.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * Kept apart from target.btnMyPin so unbind can still detach the click listener after the
   * activity's field has been set to null.
   */
  private View btnMyPinView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // With no source given, views are searched in the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_setting_email, "field 'tvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_home_my_pin, "field 'btnMyPin' and method 'onMyPinCopyClick'");
    target.btnMyPin = Utils.castView(view, R.id.btn_home_my_pin, "field 'btnMyPin'", Button.class);
    btnMyPinView = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, so a
    // quick double tap reaches onMyPinCopyClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyPinCopyClick();
      }
    });
    target.tvAccountStatus = Utils.findRequiredViewAsType(source, R.id.tv_home_account_status, "field 'tvAccountStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.tvAccountPoints = null;
    target.llAdView = null;
    target.tvEmail = null;
    target.btnMyPin = null;
    target.tvAccountStatus = null;

    // Dropping the listener releases the anonymous class's hold on the activity.
    btnMyPinView.setOnClickListener(null);
    btnMyPinView = null;
  }
}

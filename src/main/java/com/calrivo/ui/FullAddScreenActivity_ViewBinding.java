package com.calrivo.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrivo.R;

/**
 * Binds FullAddScreenActivity's list and routes Continue taps to onContinueClick. The unbinder can
 * be used only once.
 */
public class FullAddScreenActivity_ViewBinding implements Unbinder {
  private FullAddScreenActivity target;

  private View continueButtonView;

  @UiThread
  public FullAddScreenActivity_ViewBinding(FullAddScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullAddScreenActivity_ViewBinding(final FullAddScreenActivity target, View source) {
    this.target = target;

    View view;
    target.rvFullAddScreen = Utils.findRequiredViewAsType(source, R.id.rv_full_add_screen, "field 'rvFullAddScreen'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_full_add_continue, "method 'onContinueClick'");
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FullAddScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFullAddScreen = null;

    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}

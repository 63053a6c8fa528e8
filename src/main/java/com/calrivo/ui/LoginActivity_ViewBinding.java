/*
 * Wires LoginActivity's submit view, icon and entry field from a source view and makes submit
 * clicks call onLoginSubmitClick; unbind reverses this once. Every lookup is required, so a
 * missing or wrong-typed id fails at bind time.
 */
package com.calrivo.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrivo.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Held so unbind can remove the click listener after the target's fields are cleared.
   */
  private View submitButtonView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and appears in the error if this id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.ib_login_submit, "field 'ibSubmit' and method 'onLoginSubmitClick'");
    target.ibSubmit = Utils.castView(view, R.id.ib_login_submit, "field 'ibSubmit'", TextView.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginSubmitClick();
      }
    });
    target.ivMobileNumberEmail = Utils.findRequiredViewAsType(source, R.id.iv_login_mobile_number_image, "field 'ivMobileNumberEmail'", ImageView.class);
    target.edMobileNumberEmail = Utils.findRequiredViewAsType(source, R.id.ed_login_mobile_number_email, "field 'edMobileNumberEmail'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the cleared listener view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibSubmit = null;
    target.ivMobileNumberEmail = null;
    target.edMobileNumberEmail = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}

/*
 * Connects SendReviewActivity to its layout. The base binding runs first for the shared upload
 * views, then the app icon, name and points are looked up by id and the write button is wired to
 * onWriteReviewClick. unbind clears these and then calls the base unbind.
 */
package com.calrivo.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrivo.R;

/**
 * Binds the SendReviewActivity views and routes the write tap.
 */
public class SendReviewActivity_ViewBinding extends ScreenshotUploadBaseActivity_ViewBinding {
  private SendReviewActivity target;

  private View writeButtonView;

  @UiThread
  public SendReviewActivity_ViewBinding(SendReviewActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendReviewActivity_ViewBinding(final SendReviewActivity target, View source) {
    super(target, source);
    this.target = target;

    target.ivAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_send_review_app_icon, "field 'ivAppIcon'", ImageView.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_send_review_app_name, "field 'tvAppName'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_send_review_points, "field 'tvPoints'", TextView.class);
    // A required view: the lookup throws with this description if the layout lacks the id.
    writeButtonView = Utils.findRequiredView(source, R.id.btn_send_review_write, "method 'onWriteReviewClick'");
    // The debouncing listener ignores a second tap until the first one has been dispatched.
    writeButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWriteReviewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.ivAppIcon = null;
    target.tvAppName = null;
    target.tvPoints = null;

    writeButtonView.setOnClickListener(null);
    writeButtonView = null;
    // The base cleanup runs last, after this screen's own references are gone.
    super.unbind();
  }
}

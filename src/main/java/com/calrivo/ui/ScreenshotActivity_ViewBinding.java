/*
 * Connects ScreenshotActivity to its layout. The constructor first lets the base binding attach
 * the shared view and buttons, then looks up this screen's views by id and attaches the open link
 * listener. unbind clears this class's references and listener first, then hands off to the base
 * unbind.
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
 * Binds the ScreenshotActivity views and routes the open link tap.
 */
public class ScreenshotActivity_ViewBinding extends ScreenshotUploadBaseActivity_ViewBinding {
  /**
   * Null after unbind; a second unbind fails on that check.
   */
  private ScreenshotActivity target;

  private View linkButtonView;

  @UiThread
  public ScreenshotActivity_ViewBinding(ScreenshotActivity target) {
    // With no explicit source, views are looked up under the window's decor view, which holds the
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenshotActivity_ViewBinding(final ScreenshotActivity target, View source) {
    // Runs first, so tvChosenImage and the choose and upload buttons are bound before this
    // screen's own fields.
    super(target, source);
    this.target = target;

    // Each required lookup throws with the quoted description if the id is missing or the view has
    // another type.
    target.ivAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_screenshot_app_icon, "field 'ivAppIcon'", ImageView.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_screenshot_app_name, "field 'tvAppName'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_screenshot_message, "field 'tvMessage'", TextView.class);
    target.ivPhotos = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.iv_screenshot_photo_1, "field 'ivPhotos'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_screenshot_photo_2, "field 'ivPhotos'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_screenshot_photo_3, "field 'ivPhotos'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_screenshot_photo_4, "field 'ivPhotos'", ImageView.class));
    // Kept in a field so unbind can remove its listener.
    linkButtonView = Utils.findRequiredView(source, R.id.btn_screenshot_open_link, "method 'onOpenLinkClick'");
    // The debouncing listener ignores a second tap until the first one has finished dispatching.
    linkButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenLinkClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenshotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind hits the exception above.
    this.target = null;

    target.ivAppIcon = null;
    target.tvAppName = null;
    target.tvMessage = null;
    target.ivPhotos = null;

    linkButtonView.setOnClickListener(null);
    linkButtonView = null;
    // Called last, so the base binding clears its own field and listeners after this screen's.
    super.unbind();
  }
}

/*
 * Attaches the base class's chosen-image text and its choose and upload buttons for the bound
 * subclass, and unbind detaches them. It has no one-argument constructor; the subclass bindings
 * pass their source view through super.
 */
package com.calrivo.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrivo.R;

/**
 * Binds the views both upload screens share and routes the choose and upload taps; their own bindings extend it.
 */
public class ScreenshotUploadBaseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second call fail.
   */
  private ScreenshotUploadBaseActivity target;

  private View chooseButtonView;

  private View uploadButtonView;

  @UiThread
  public ScreenshotUploadBaseActivity_ViewBinding(final ScreenshotUploadBaseActivity target, View source) {
    this.target = target;

    target.tvChosenImage = Utils.findRequiredViewAsType(source, R.id.tv_screenshot_chosen, "field 'tvChosenImage'", TextView.class);
    // The button views are kept so unbind can clear their listeners.
    chooseButtonView = Utils.findRequiredView(source, R.id.btn_choose_screenshot, "method 'onChooseScreenshotClick'");
    // Taps call back into the target activity; the debouncing listener ignores a second tap until
    // the first has finished dispatching.
    chooseButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseScreenshotClick();
      }
    });
    uploadButtonView = Utils.findRequiredView(source, R.id.btn_upload_screenshot, "method 'onUploadClick'");
    uploadButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenshotUploadBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field drops the activity's reference to the view.
    target.tvChosenImage = null;

    chooseButtonView.setOnClickListener(null);
    chooseButtonView = null;
    uploadButtonView.setOnClickListener(null);
    uploadButtonView = null;
  }
}

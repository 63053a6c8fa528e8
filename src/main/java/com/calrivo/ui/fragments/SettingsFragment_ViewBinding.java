/*
 * Binds SettingsFragment's back-button field and attaches one shared debounced listener to ten
 * settings rows, each of which forwards the tapped view to the fragment's onClick(View). Each row
 * view is kept in its own field, only so unbind() can remove that row's listener. Only the
 * two-argument constructor exists, so the caller supplies the fragment's root view. unbind() nulls
 * target first, so a second call throws.
 */
package com.calrivo.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrivo.R;

/**
 * Binds SettingsFragment's back button and sends every settings row's tap to onClick(View). unbind()
 * reverses both, and calling it a second time throws.
 */
public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(); null marks the binding as cleared.
   */
  private SettingsFragment target;

  /**
   * This field and the nine row fields below it each hold one row view between binding and
   * unbinding.
   */
  private View llSettingAboutUsView;

  private View llSettingFaqView;

  private View llSettingTaskView;

  private View llSettingSupportView;

  private View llSettingShareView;

  private View llSettingMyTeamView;

  private View llSettingWalletView;

  private View llSettingRateUsView;

  private View llTaskTransferView;

  private View llSettingActiveRatioView;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    // The back button is stored in the field only; no listener is attached to it here.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    // One debouncing listener serves every row; onClick(View) dispatches on the row's id.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    View view;
    // Each row lookup throws IllegalStateException if its id is missing. Because the rows are
    // wired in order, a missing row leaves the earlier rows already listening.
    view = Utils.findRequiredView(source, R.id.ll_setting_about_us, "method 'onClick'");
    llSettingAboutUsView = view;
    // Sharing one debounced listener means a tap on one row also blocks taps on the other rows
    // until the main thread re-enables clicks.
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.ll_setting_faq, "method 'onClick'");
    llSettingFaqView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.ll_setting_task, "method 'onClick'");
    llSettingTaskView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.ll_setting_support, "method 'onClick'");
    llSettingSupportView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.ll_setting_share, "method 'onClick'");
    llSettingShareView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.ll_setting_my_team, "method 'onClick'");
    llSettingMyTeamView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.ll_setting_wallet, "method 'onClick'");
    llSettingWalletView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.ll_setting_rate_us, "method 'onClick'");
    llSettingRateUsView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.ll_task_transfer, "method 'onClick'");
    llTaskTransferView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.ll_setting_active_ratio, "method 'onClick'");
    llSettingActiveRatioView = view;
    view.setOnClickListener(listener);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    // A repeated unbind() fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // ibBack is the only fragment field set by this binding.
    target.ibBack = null;

    // Each row loses its listener and is then dropped, so none of the ten rows keeps a path to the
    // fragment after unbinding.
    llSettingAboutUsView.setOnClickListener(null);
    llSettingAboutUsView = null;
    llSettingFaqView.setOnClickListener(null);
    llSettingFaqView = null;
    llSettingTaskView.setOnClickListener(null);
    llSettingTaskView = null;
    llSettingSupportView.setOnClickListener(null);
    llSettingSupportView = null;
    llSettingShareView.setOnClickListener(null);
    llSettingShareView = null;
    llSettingMyTeamView.setOnClickListener(null);
    llSettingMyTeamView = null;
    llSettingWalletView.setOnClickListener(null);
    llSettingWalletView = null;
    llSettingRateUsView.setOnClickListener(null);
    llSettingRateUsView = null;
    llTaskTransferView.setOnClickListener(null);
    llTaskTransferView = null;
    llSettingActiveRatioView.setOnClickListener(null);
    llSettingActiveRatioView = null;
  }
}

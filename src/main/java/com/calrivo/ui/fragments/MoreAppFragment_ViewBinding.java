/*
 * Connects a MoreAppFragment to the views of its inflated layout. The constructor looks up each
 * required view under source, stores it in the matching fragment field, and gives each clickable
 * view a debouncing listener that forwards taps to one fragment method. It keeps its own
 * references to the nine clickable views so that unbind can later detach their listeners. The
 * constructor must run before the fragment touches any bound field. unbind works only once: it
 * clears target first, so a second call finds null and throws IllegalStateException.
 */
package com.calrivo.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrivo.R;

public class MoreAppFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled and called back. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private MoreAppFragment target;

  /**
   * Each of these View fields holds one view that got a click listener, so unbind can remove that
   * listener. Only the constructor assigns them.
   */
  private View view2131230880;

  private View view2131230881;

  private View view2131230883;

  private View view2131230888;

  private View view2131230882;

  private View view2131230886;

  private View view2131230885;

  private View view2131230887;

  private View view2131230884;

  @UiThread
  public MoreAppFragment_ViewBinding(final MoreAppFragment target, View source) {
    this.target = target;

    // Reused for every clickable lookup. Each view is fetched once as a plain View, cast into the
    // typed fragment field, saved in its own field for unbind, and then given its listener.
    View view;
    target.llAboutUs = Utils.findRequiredViewAsType(source, R.id.ll_more_app_about_us, "field 'llAboutUs'", LinearLayout.class);
    target.tvAboutUs = Utils.findRequiredViewAsType(source, R.id.tv_more_app_about_us, "field 'tvAboutUs'", TextView.class);
    // The description string names both the field and the method. It appears in the exception text
    // if the view is absent from the layout.
    view = Utils.findRequiredView(source, R.id.ib_more_app_about_us, "field 'ibAboutUs' and method 'onAboutClick'");
    target.ibAboutUs = Utils.castView(view, R.id.ib_more_app_about_us, "field 'ibAboutUs'", ImageButton.class);
    view2131230880 = view;
    // Rapid repeated taps are filtered by the debouncing listener, so a burst of taps does not
    // invoke onAboutClick many times. The same pattern is used for every button below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_more_app_account, "field 'ibAccountBalance' and method 'onAccountButtonClick'");
    target.ibAccountBalance = Utils.castView(view, R.id.ib_more_app_account, "field 'ibAccountBalance'", ImageButton.class);
    view2131230881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccountButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_more_app_get_free_credits, "field 'ibGetFreeCredits' and method 'onGetFreeCreditButtonClick'");
    target.ibGetFreeCredits = Utils.castView(view, R.id.ib_more_app_get_free_credits, "field 'ibGetFreeCredits'", ImageButton.class);
    view2131230883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetFreeCreditButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_more_app_transfer_credit, "field 'ibTransferCredit' and method 'onTransferCreditButtonClick'");
    target.ibTransferCredit = Utils.castView(view, R.id.ib_more_app_transfer_credit, "field 'ibTransferCredit'", ImageButton.class);
    view2131230888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTransferCreditButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_more_app_faq, "field 'ibFaq' and method 'onFaqButtonClick'");
    target.ibFaq = Utils.castView(view, R.id.ib_more_app_faq, "field 'ibFaq'", ImageButton.class);
    view2131230882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_more_app_support, "field 'ibSupport' and method 'onSupportButtonClick'");
    target.ibSupport = Utils.castView(view, R.id.ib_more_app_support, "field 'ibSupport'", ImageButton.class);
    view2131230886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_more_app_share_earn, "field 'ibShare' and method 'onShareButtonClick'");
    target.ibShare = Utils.castView(view, R.id.ib_more_app_share_earn, "field 'ibShare'", ImageButton.class);
    view2131230885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareButtonClick();
      }
    });
    // These three text views are bound without listeners, so no extra View reference is kept for
    // them and unbind only nulls the fragment fields.
    target.tvEmailAddress = Utils.findRequiredViewAsType(source, R.id.tv_more_app_email_address, "field 'tvEmailAddress'", TextView.class);
    target.tvReferCode = Utils.findRequiredViewAsType(source, R.id.tv_more_app_refer_code, "field 'tvReferCode'", TextView.class);
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_more_app_team, "field 'ibTeam' and method 'onTeamButtonClick'");
    target.ibTeam = Utils.castView(view, R.id.ib_more_app_team, "field 'ibTeam'", ImageButton.class);
    view2131230887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTeamButtonClick();
      }
    });
    // The rate-us button is bound only to a method, not to a fragment field. It is therefore saved
    // solely in view2131230884 and is not nulled on target during unbind.
    view = Utils.findRequiredView(source, R.id.ib_more_app_rate_us, "method 'onRateUsButtonClick'");
    view2131230884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateUsButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and clearing the field before any other work means a repeated call
    // throws instead of clearing twice.
    MoreAppFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view hierarchy, so
    // those views are not held after unbinding.
    target.llAboutUs = null;
    target.tvAboutUs = null;
    target.ibAboutUs = null;
    target.ibAccountBalance = null;
    target.ibGetFreeCredits = null;
    target.ibTransferCredit = null;
    target.ibFaq = null;
    target.ibSupport = null;
    target.ibShare = null;
    target.tvEmailAddress = null;
    target.tvReferCode = null;
    target.tvAccountPoints = null;
    target.ibTeam = null;

    // Removing each listener stops the views from holding the anonymous listeners, which capture
    // target. The saved references are then dropped too.
    view2131230880.setOnClickListener(null);
    view2131230880 = null;
    view2131230881.setOnClickListener(null);
    view2131230881 = null;
    view2131230883.setOnClickListener(null);
    view2131230883 = null;
    view2131230888.setOnClickListener(null);
    view2131230888 = null;
    view2131230882.setOnClickListener(null);
    view2131230882 = null;
    view2131230886.setOnClickListener(null);
    view2131230886 = null;
    view2131230885.setOnClickListener(null);
    view2131230885 = null;
    view2131230887.setOnClickListener(null);
    view2131230887 = null;
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
  }
}

/*
 * Finds the wallet screen's point totals, email, id, toolbar and ad views in a source view and
 * stores them in WalletActivity's fields. Debounced listeners send taps on the back and FAQ
 * buttons to the activity's handlers. The single-argument constructor searches the activity's
 * window; the two-argument one does the work. unbind() undoes the binding, and a second call
 * throws because target is already null.
 */
package com.calrivo.ui;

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

/**
 * Binds WalletActivity's views and routes the toolbar back and FAQ taps. The unbinder can be used
 * only once.
 */
public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(), which uses null here to detect a repeated
   * call.
   */
  private WalletActivity target;

  /**
   * The button views are held here, apart from the activity's fields, so unbind() can still reach
   * them to remove their listeners after those fields are nulled.
   */
  private View backButtonView;

  private View faqButtonView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Uses the window's decor view, the root that contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the quoted description when the id is absent
    // or the view is not a TextView. Binding stops at the first failure, leaving earlier fields
    // set.
    target.txtYourPoints = Utils.findRequiredViewAsType(source, R.id.txtYourPoints, "field 'txtYourPoints'", TextView.class);
    target.txtRefPoints = Utils.findRequiredViewAsType(source, R.id.txtRefPoints, "field 'txtRefPoints'", TextView.class);
    target.txtFriendsPoints = Utils.findRequiredViewAsType(source, R.id.txtFriendsPoints, "field 'txtFriendsPoints'", TextView.class);
    target.txtAppPoints = Utils.findRequiredViewAsType(source, R.id.txtAppPoints, "field 'txtAppPoints'", TextView.class);
    target.txtBankPoints = Utils.findRequiredViewAsType(source, R.id.txtBankPoints, "field 'txtBankPoints'", TextView.class);
    target.txtPendingPoints = Utils.findRequiredViewAsType(source, R.id.txtPendingPoints, "field 'txtPendingPoints'", TextView.class);
    target.tvWalletEmail = Utils.findRequiredViewAsType(source, R.id.tv_wallet_email, "field 'tvWalletEmail'", TextView.class);
    target.tvWalletID = Utils.findRequiredViewAsType(source, R.id.tv_wallet_id, "field 'tvWalletID'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    // The same view becomes both the ibBack field and the click source. Only the description
    // differs from a plain field lookup.
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    backButtonView = view;
    // Taps arriving before the main thread re-enables clicks are ignored, so a double tap calls
    // onBackButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_toolbar_faq, "field 'ibFaq' and method 'onFaqButtonClick'");
    target.ibFaq = Utils.castView(view, R.id.ib_toolbar_faq, "field 'ibFaq'", ImageButton.class);
    faqButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqButtonClick();
      }
    });
    // The ad container is looked up after both listeners are attached. If it is missing, the
    // exception comes with the toolbar buttons already wired.
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // The binding can be undone only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity holds no views after
    // unbinding.
    target.txtYourPoints = null;
    target.txtRefPoints = null;
    target.txtFriendsPoints = null;
    target.txtAppPoints = null;
    target.txtBankPoints = null;
    target.txtPendingPoints = null;
    target.tvWalletEmail = null;
    target.tvWalletID = null;
    target.tvTitle = null;
    target.tvAccountPoints = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.llAdView = null;

    // The listener is removed before the reference is dropped; the reverse order would leave no
    // way to reach the view.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    faqButtonView.setOnClickListener(null);
    faqButtonView = null;
  }
}

/*
 * Connects SupportActivity to its layout. The constructor looks up eight views by id, stores them
 * in the activity's fields and attaches listeners that forward spinner selection and back and FAQ
 * taps to the activity's methods. The three views with listeners are also kept here so unbind can
 * detach them after nulling the fields. unbind works once and throws on a second call.
 */
package com.calrivo.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrivo.R;

/**
 * Binds SupportActivity's views, toolbar clicks and title selection; unbind() reverses this once.
 */
public class SupportActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  private SupportActivity target;

  /**
   * The spinner, back and FAQ views are held here only so unbind can remove their listeners.
   */
  private View ibBackView;

  private View ibFaqView;

  private View spTitleView;

  @UiThread
  public SupportActivity_ViewBinding(SupportActivity target) {
    // Without a source view, lookups start from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupportActivity_ViewBinding(final SupportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is missing or the view
    // is not of the given type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_support_history, "field 'rvHistory'", RecyclerView.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tv_support_not_found, "field 'tvNotFound'", TextView.class);
    // The spinner is found once as a plain View, cast for the field, and reused for the listener,
    // because it backs both a field and a method.
    view = Utils.findRequiredView(source, R.id.sp_support_title, "field 'spTitle' and method 'onTitleSelected'");
    target.spTitle = Utils.castView(view, R.id.sp_support_title, "field 'spTitle'", Spinner.class);
    spTitleView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded; the view and row id are dropped.
        target.onTitleSelected(p2);
      }

      // Losing the selection does nothing, so the last history stays on screen.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // Same pattern as the spinner: one lookup feeds both the ibBack field and the click listener.
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener ignores a repeated tap until the first one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_toolbar_faq, "field 'ibFaq' and method 'onFaqButtonClick'");
    target.ibFaq = Utils.castView(view, R.id.ib_toolbar_faq, "field 'ibFaq'", ImageButton.class);
    ibFaqView = view;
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
    SupportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated call fail at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvAccountPoints = null;
    target.llAdView = null;
    target.rvHistory = null;
    target.tvNotFound = null;
    target.spTitle = null;
    target.ibBack = null;
    target.ibFaq = null;

    ((AdapterView<?>) spTitleView).setOnItemSelectedListener(null);
    spTitleView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ibFaqView.setOnClickListener(null);
    ibFaqView = null;
  }
}

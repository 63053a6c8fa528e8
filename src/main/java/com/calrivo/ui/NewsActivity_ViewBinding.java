/*
 * Connects NewsActivity to its layout views. The constructor finds each required view in the
 * source view, casts it to the field's type and stores it on the activity. It also puts debounced
 * click listeners on the toolbar back and FAQ buttons, and these call back into the activity.
 * unbind later clears those fields and detaches the listeners; it is meant to run once, since a
 * second call finds no target and throws.
 */
package com.calrivo.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrivo.R;

public class NewsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private NewsActivity target;

  /**
   * Kept apart from the activity's ibBack field so unbind can still remove the listener after that
   * field is nulled.
   */
  private View ibBackView;

  private View ibFaqView;

  @UiThread
  public NewsActivity_ViewBinding(NewsActivity target) {
    // The one-argument form searches the window's whole decor view, so every bound id must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsActivity_ViewBinding(final NewsActivity target, View source) {
    this.target = target;

    View view;
    target.tvNewsNotFound = Utils.findRequiredViewAsType(source, R.id.tv_news_not_found, "field 'tvNewsNotFound'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    // Looked up as a plain View first because the same view fills a field and receives a listener;
    // the description names both for the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener drops further taps until its re-enable runs on the next frame, so a
    // quick double tap calls onBackButtonClick once.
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
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsActivity target = this.target;
    // this.target is nulled before the views are cleared, so any later call trips this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewsNotFound = null;
    target.tvTitle = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.rvNews = null;
    target.llAdView = null;
    target.tvAccountPoints = null;

    // Clearing the listeners drops the anonymous classes that hold the activity, so the buttons no
    // longer reference it.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ibFaqView.setOnClickListener(null);
    ibFaqView = null;
  }
}

/*
 * Binds NotificationActivity's text views, list view and back button from a source view. It routes
 * taps on the back button to onBackButtonClick through a debounced listener. unbind reverses this
 * once by clearing the fields and the listener; a second call throws.
 */
package com.calrivo.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrivo.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's ibBack field is cleared.
   */
  private View ibBackView;

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target) {
    // Searches the window's decor view, so every bound id must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
    this.target = target;

    View view;
    target.txtNoItemFound = Utils.findRequiredViewAsType(source, R.id.txtNoItemFound, "field 'txtNoItemFound'", TextView.class);
    target.faqListView = Utils.findRequiredViewAsType(source, R.id.faqListView, "field 'faqListView'", ListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    // Found as a plain View first because it supplies both the ibBack field and the click handler.
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNoItemFound = null;
    target.faqListView = null;
    target.tvTitle = null;
    target.tvAccountPoints = null;
    target.ibBack = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}

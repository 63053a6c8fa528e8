package com.calrivo.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrivo.R;

/**
 * Binds AccountActivity's views and click handlers; unbind() reverses this once.
 */
public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  private View ibBackView;

  private View ibFaqView;

  private View rbDomesticView;

  private View rbExportView;

  private View btnExchangeView;

  private View btnTransferView;

  private View btnHistoryView;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_account_charge, "field 'tvCharge'", TextView.class);
    target.edReceiver = Utils.findRequiredViewAsType(source, R.id.ed_account_receiver, "field 'edReceiver'", EditText.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_account_name, "field 'edName'", EditText.class);
    target.edPoints = Utils.findRequiredViewAsType(source, R.id.ed_account_transfer_points, "field 'edPoints'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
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
    view = Utils.findRequiredView(source, R.id.rb_account_domestic, "method 'onKindClick'");
    rbDomesticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKindClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_account_export, "field 'rbExport' and method 'onKindClick'");
    target.rbExport = Utils.castView(view, R.id.rb_account_export, "field 'rbExport'", RadioButton.class);
    rbExportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKindClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_account_exchange, "method 'onExchangeButtonClick'");
    btnExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExchangeButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_account_transfer, "method 'onTransferButtonClick'");
    btnTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTransferButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_account_history, "method 'onHistoryButtonClick'");
    btnHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoryButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAccountPoints = null;
    target.llAdView = null;
    target.tvCharge = null;
    target.edReceiver = null;
    target.edName = null;
    target.edPoints = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.rbExport = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ibFaqView.setOnClickListener(null);
    ibFaqView = null;
    rbDomesticView.setOnClickListener(null);
    rbDomesticView = null;
    rbExportView.setOnClickListener(null);
    rbExportView = null;
    btnExchangeView.setOnClickListener(null);
    btnExchangeView = null;
    btnTransferView.setOnClickListener(null);
    btnTransferView = null;
    btnHistoryView.setOnClickListener(null);
    btnHistoryView = null;
  }
}

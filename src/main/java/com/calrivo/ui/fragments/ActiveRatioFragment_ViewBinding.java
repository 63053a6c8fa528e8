/*
 * Connects ActiveRatioFragment's fields and click handlers to the views under a given root, and
 * undoes this in unbind. The constructor looks up each required id and casts it to the field's
 * type. For the back, FAQ and PIN views it keeps the view in a field so that unbind can later
 * detach its listener. Clicks pass through DebouncingOnClickListener, which ignores rapid repeat
 * clicks, before calling the matching fragment method. unbind can succeed only once per instance.
 */
package com.calrivo.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrivo.R;

public class ActiveRatioFragment_ViewBinding implements Unbinder {
    /**
     * This is non-null while bound; unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private ActiveRatioFragment target;

    /**
     * These three views carry click listeners and are held only so unbind can clear those
     * listeners.
     */
    private View view2131230903;
    private View view2131230904;
    private View view2131231182;

    @UiThread
    public ActiveRatioFragment_ViewBinding(final ActiveRatioFragment target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is missing or the view has another type, and the description
        // string names the field in the error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
        // One lookup serves both the ibBack field and the back-click listener, so the field and
        // the listener always refer to the same view.
        view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
        target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
        view2131230903 = view;
        // The listener captures the final target, so it holds a reference to the fragment until
        // unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBackButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_toolbar_faq, "field 'ibFaq' and method 'onFaqButtonClick'");
        target.ibFaq = Utils.castView(view, R.id.ib_toolbar_faq, "field 'ibFaq'", ImageButton.class);
        view2131230904 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onFaqButtonClick();
            }
        });
        target.tvRatioPercentage = Utils.findRequiredViewAsType(source, R.id.tv_active_ratio_percentage, "field 'tvRatioPercentage'", TextView.class);
        target.pbRatioPercentage = Utils.findRequiredViewAsType(source, R.id.pb_active_ratio_percentage, "field 'pbRatioPercentage'", ProgressBar.class);
        target.ivActive = Utils.findRequiredViewAsType(source, R.id.iv_active, "field 'ivActive'", ImageView.class);
        target.ivDeActive = Utils.findRequiredViewAsType(source, R.id.iv_deactive, "field 'ivDeActive'", ImageView.class);
        target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
        target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
        target.tvUserStatus = Utils.findRequiredViewAsType(source, R.id.tv_active_ratio_status, "field 'tvUserStatus'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_active_ratio_email, "field 'tvEmail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_active_ratio_pin, "field 'tvPin' and method 'onMyPinCopyClick'");
        target.tvPin = Utils.castView(view, R.id.tv_active_ratio_pin, "field 'tvPin'", TextView.class);
        view2131231182 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMyPinCopyClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActiveRatioFragment target = this.target;
        // A repeated unbind fails loudly instead of silently nulling fields on an already released
        // fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the guard above catches any later call.
        this.target = null;

        target.tvTitle = null;
        target.ibBack = null;
        target.ibFaq = null;
        target.tvRatioPercentage = null;
        target.pbRatioPercentage = null;
        target.ivActive = null;
        target.ivDeActive = null;
        target.llAdView = null;
        target.tvAccountPoints = null;
        target.tvUserStatus = null;
        target.tvEmail = null;
        target.tvPin = null;

        // Removing the listeners drops the anonymous classes that still hold the fragment;
        // otherwise the views would keep it reachable.
        view2131230903.setOnClickListener(null);
        view2131230903 = null;
        view2131230904.setOnClickListener(null);
        view2131230904 = null;
        view2131231182.setOnClickListener(null);
        view2131231182 = null;
    }
}

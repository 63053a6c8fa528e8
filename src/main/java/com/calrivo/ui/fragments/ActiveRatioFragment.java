/*
 * Shows the user's active-ratio screen. onCreateView binds the views through ButterKnife and fills
 * the toolbar, the block status, the PIN, the email and the account points from
 * MyApplication.preferences. It starts ads only when both Constant checks pass, then creates an
 * ActiveRatioImpl with this fragment as its ActiveRatioView and requests the ratio.
 * showActiveRatio, the ActiveRatioView callback, parses a JSON string into the percentage text and
 * the progress bar. Click handlers copy the referral code, close the host activity or open
 * FaqActivity.
 */
package com.calrivo.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrivo.R;
import com.calrivo.controller.ActiveRationCtrl.ActiveRatioImpl;
import com.calrivo.controller.ActiveRationCtrl.ActiveRatioView;
import com.calrivo.ui.FaqActivity;
import com.calrivo.utils.Constant;
import com.calrivo.utils.MyApplication;
import com.calrivo.utils.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class ActiveRatioFragment extends Fragment implements ActiveRatioView {
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;
    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;
    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    @BindView(R.id.iv_active)
    ImageView ivActive;
    @BindView(R.id.iv_deactive)
    ImageView ivDeActive;
    @BindView(R.id.tv_active_ratio_percentage)
    TextView tvRatioPercentage;
    @BindView(R.id.pb_active_ratio_percentage)
    ProgressBar pbRatioPercentage;
    @BindView(R.id.tv_active_ratio_status)
    TextView tvUserStatus;
    @BindView(R.id.tv_active_ratio_email)
    TextView tvEmail;
    @BindView(R.id.tv_active_ratio_pin)
    TextView tvPin;
    /**
     * A new instance is created on each onCreateView and is given this fragment as the view it
     * reports to.
     */
    ActiveRatioImpl mActiveRatioImpl;
    private View mView;
    private Settings mSettings;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_active_ratio, container, false);
        // Binding has to happen before any bound field is used below; it fills the @BindView
        // fields and wires the @OnClick methods against mView.
        ButterKnife.bind(this, mView);
        // ************ NavigationBar ***************//
        tvTitle.setText("Active Ratio");
        ibBack.setVisibility(View.VISIBLE);
        // *********** Account Status ************** //
        if (MyApplication.preferences.getBlock_status().equalsIgnoreCase("block")) {
            ivActive.setImageResource(R.drawable.ic_active_false);
            ivDeActive.setImageResource(R.drawable.ic_deactive_true);
            tvUserStatus.setText(getString(R.string.your_account_is_block));
        } else {
            ivActive.setImageResource(R.drawable.ic_active_true);
            ivDeActive.setImageResource(R.drawable.ic_deactive_false);
            tvUserStatus.setText(R.string.your_account_is_active);
        }
        // *********** Initialized Ads,SetUserDetails **************//
        mSettings = new Settings(getActivity());
        tvPin.setText(MyApplication.preferences.getMy_pin());
        tvEmail.setText(MyApplication.preferences.getEmail());
        mSettings.setUserDetails(tvAccountPoints);
        // Ads load only when both checks return true; otherwise llAdView keeps whatever the layout
        // gives it.
        if (Constant.checkWifiStatus1(getActivity()) && Constant.checkUserBlockStatus()) {
            mSettings.initAds(llAdView);
        }
        // ************* Load Active Ratio *********** //
        mActiveRatioImpl = new ActiveRatioImpl(getActivity(), this);
        mActiveRatioImpl.getActiveRatio();
        return mView;
    }

    @OnClick(R.id.tv_active_ratio_pin)
    public void onMyPinCopyClick() {
        // Tapping the PIN text copies the referral code through Constant rather than reading
        // tvPin's text.
        Constant.copyReferralCode(getActivity());
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        // Finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        Intent intent = new Intent(getActivity(), FaqActivity.class);
        startActivity(intent);
    }

    @Override
    public void showActiveRatio(String response) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);
            // Only a status of "success", in any case, updates the views; any other status leaves
            // the percentage text and bar as the layout set them.
            if (jsonObject.optString("status").equalsIgnoreCase("success")) {
                int activePercentage = 0;
                // The value stays 0 when the key is absent, and optInt also yields 0 for a value
                // it can't read as a number. For example,
                // {"status":"success","active_percentage":75} shows "75%" and progress 75, while
                // {"status":"success"} shows "0%".
                if (jsonObject.has("active_percentage")) {
                    activePercentage = jsonObject.optInt("active_percentage");
                }
                tvRatioPercentage.setText(activePercentage + "%");
                // ProgressBar clamps values outside its 0..max range, so an out-of-range
                // percentage still draws a full or empty bar, while the text shows the raw number.
                pbRatioPercentage.setProgress(activePercentage);
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged, and the views keep their previous state.
            e.printStackTrace();
        }
    }
}

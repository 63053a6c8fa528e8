/*
 * A menu screen that shows the user's email and referral PIN, refreshes the account points on
 * every resume, and maps each button to an action. Seven buttons each start one activity through
 * the shared intent field, and share and rate-us are handed to Settings. mSettings is built in
 * onCreateView, so onResume and the share and rate handlers depend on the view having been created
 * first.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrivo.R;
import com.calrivo.ui.AboutUsActivity;
import com.calrivo.ui.AccountActivity;
import com.calrivo.ui.FaqActivity;
import com.calrivo.ui.MyTeamActivity;
import com.calrivo.ui.SupportActivity;
import com.calrivo.ui.TaskActivity;
import com.calrivo.ui.WalletActivity;
import com.calrivo.utils.MyApplication;
import com.calrivo.utils.Settings;

public class MoreAppFragment extends Fragment {

    Settings mSettings;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;

    @BindView(R.id.ll_more_app_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.tv_more_app_about_us)
    TextView tvAboutUs;
    @BindView(R.id.tv_more_app_email_address)
    TextView tvEmailAddress;
    @BindView(R.id.tv_more_app_refer_code)
    TextView tvReferCode;

    @BindView(R.id.ib_more_app_support)
    ImageButton ibSupport;
    @BindView(R.id.ib_more_app_faq)
    ImageButton ibFaq;
    @BindView(R.id.ib_more_app_about_us)
    ImageButton ibAboutUs;
    @BindView(R.id.ib_more_app_account)
    ImageButton ibAccountBalance;
    @BindView(R.id.ib_more_app_team)
    ImageButton ibTeam;
    @BindView(R.id.ib_more_app_get_free_credits)
    ImageButton ibGetFreeCredits;
    @BindView(R.id.ib_more_app_transfer_credit)
    ImageButton ibTransferCredit;
    @BindView(R.id.ib_more_app_share_earn)
    ImageButton ibShare;

    /**
     * The inflated root is kept only as the return value of onCreateView.
     */
    private View mView;
    /**
     * This field is overwritten on every click and holds only the last intent started.
     */
    private Intent intent;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_more_app, container, false);
        ButterKnife.bind(this, mView);
        mSettings = new Settings(getActivity());
        // The stored email is shown after an "ID : " prefix, while the PIN below is shown as is.
        tvEmailAddress.setText("ID : " + MyApplication.preferences.getEmail());
        tvReferCode.setText(MyApplication.preferences.getMy_pin());
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Points are set here rather than once in onCreateView, so the view is filled again
        // whenever the user comes back from any of the activities started below.
        mSettings.setUserDetails(tvAccountPoints);
    }

    @OnClick(R.id.ib_more_app_support)
    public void onSupportButtonClick() {
        intent = new Intent(getActivity(), SupportActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ib_more_app_faq)
    public void onFaqButtonClick() {
        intent = new Intent(getActivity(), FaqActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ib_more_app_about_us)
    public void onAboutClick() {
        intent = new Intent(getActivity(), AboutUsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ib_more_app_account)
    public void onAccountButtonClick() {
        intent = new Intent(getActivity(), AccountActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ib_more_app_team)
    public void onTeamButtonClick() {
        intent = new Intent(getActivity(), MyTeamActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ib_more_app_get_free_credits)
    public void onGetFreeCreditButtonClick() {
        // The free-credits button opens TaskActivity.
        intent = new Intent(getActivity(), TaskActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ib_more_app_transfer_credit)
    public void onTransferCreditButtonClick() {
        // The transfer-credit button opens WalletActivity.
        intent = new Intent(getActivity(), WalletActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ib_more_app_share_earn)
    public void onShareButtonClick() {
        // Sharing is left entirely to Settings; this fragment adds nothing to it.
        mSettings.shareApp();
    }

    /**
     * The rate-us button has no bound field; it is reached only through this click binding.
     */
    @OnClick(R.id.ib_more_app_rate_us)
    public void onRateUsButtonClick() {
        mSettings.rateUs();
    }
}

/*
 * Runs the main screen. onCreate binds the views and may start ads. It fills the toolbar and
 * account fields from MyApplication.preferences, routes the section buttons to this activity's
 * onClick, and shows ReviewFragment on first launch. onClick either swaps a fragment into
 * fl_home_container through showFragment or starts another activity. onResume refreshes the points
 * text through the Settings instance made in onCreate, which the activity lifecycle always runs
 * first.
 */
package com.calrivo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrivo.R;
import com.calrivo.ui.fragments.ActiveRatioFragment;
import com.calrivo.ui.fragments.MoreAppFragment;
import com.calrivo.ui.fragments.ReviewFragment;
import com.calrivo.ui.fragments.SettingsFragment;
import com.calrivo.utils.Constant;
import com.calrivo.utils.MyApplication;
import com.calrivo.utils.Settings;

/**
 * Home screen: account summary, a fragment container switched by the section buttons, and buttons
 * that open the other sections.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;

    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;

    @BindView(R.id.tv_setting_email)
    TextView tvEmail;

    @BindView(R.id.btn_home_my_pin)
    Button btnMyPin;

    @BindView(R.id.tv_home_account_status)
    TextView tvAccountStatus;

    /**
     * Created in onCreate and reused by onResume; it sets up the ads and writes the user's points
     * into the given view.
     */
    private Settings mSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Must follow setContentView, because binding looks up the views in the layout that was
        // just set.
        ButterKnife.bind(this);
        mSettings = new Settings(this);
        // Ads start only when both Constant checks pass; otherwise llAdView stays as the layout
        // defines it.
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            mSettings.initAds(llAdView);
        }
        Constant.showBlockDialog(this);
        // This screen is the root, so the back button and its label are hidden; INVISIBLE keeps
        // their space, so the toolbar layout does not shift.
        ibBack.setVisibility(View.INVISIBLE);
        findViewById(R.id.tv_toolbar_back_label).setVisibility(View.INVISIBLE);
        tvTitle.setText(R.string.appname);
        tvEmail.setText(MyApplication.preferences.getEmail());
        btnMyPin.setText(MyApplication.preferences.getMy_pin());
        // A block status equal to "block" in any letter case shows the blocked message; every
        // other value shows the active one.
        tvAccountStatus.setText(MyApplication.preferences.getBlock_status().equalsIgnoreCase("block")
                ? R.string.your_account_is_block : R.string.your_account_is_active);
        // Every id here is routed to onClick, and each must match a case there or the tap does
        // nothing.
        int[] buttons = {R.id.ib_toolbar_faq, R.id.btn_home_review, R.id.btn_home_active_ratio, R.id.btn_home_more,
                R.id.btn_home_settings, R.id.btn_home_screenshot, R.id.btn_home_video, R.id.btn_home_youtube,
                R.id.btn_home_news, R.id.btn_home_notification};
        for (int id : buttons) {
            findViewById(id).setOnClickListener(this);
        }
        // After a recreation the fragment manager restores the shown fragment itself, so adding
        // ReviewFragment again would put a second copy on screen.
        if (savedInstanceState == null) {
            showFragment(new ReviewFragment());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSettings.setUserDetails(tvAccountPoints);
    }

    @OnClick(R.id.btn_home_my_pin)
    public void onMyPinCopyClick() {
        Constant.copyReferralCode(this);
    }

    /**
     * Puts the fragment in fl_home_container, dropping any history screen pushed on top before.
     */
    private void showFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry, so back never
        // returns to a screen pushed earlier.
        manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // The replace is not added to the back stack, so pressing back from any section leaves the
        // activity.
        manager.beginTransaction().replace(R.id.fl_home_container, fragment).commit();
    }

    @Override
    public void onClick(View view) {
        // Stays null for the four fragment cases, so the check after the switch starts an activity
        // only for the screen cases.
        Intent mIntent = null;
        switch (view.getId()) {
            case R.id.btn_home_review:
                showFragment(new ReviewFragment());
                break;
            case R.id.btn_home_active_ratio:
                showFragment(new ActiveRatioFragment());
                break;
            case R.id.btn_home_more:
                showFragment(new MoreAppFragment());
                break;
            case R.id.btn_home_settings:
                showFragment(new SettingsFragment());
                break;
            case R.id.btn_home_screenshot:
                mIntent = new Intent(this, MoreMoneyActivity.class);
                // This is the only case that adds an extra, a TITLE string, to the started
                // activity.
                mIntent.putExtra("TITLE", "Screenshot Tasks");
                break;
            case R.id.btn_home_video:
                mIntent = new Intent(this, VideoActivity.class);
                break;
            case R.id.btn_home_youtube:
                mIntent = new Intent(this, YoutubeActivity.class);
                break;
            case R.id.btn_home_news:
                mIntent = new Intent(this, NewsActivity.class);
                break;
            case R.id.btn_home_notification:
                mIntent = new Intent(this, NotificationActivity.class);
                break;
            case R.id.ib_toolbar_faq:
                mIntent = new Intent(this, FaqActivity.class);
                break;
        }
        if (mIntent != null) {
            startActivity(mIntent);
        }
    }
}

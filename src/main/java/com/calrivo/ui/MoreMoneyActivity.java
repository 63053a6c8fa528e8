/*
 * Shows a list of bonus tasks next to a points balance, toolbar buttons and optional ads, and
 * opens a screenshot screen for a tapped task. onCreate binds the views and sets up ads only when
 * both of Constant's Wi-Fi and block-status checks pass. It also creates MoreAppImpl with this
 * activity. onResume asks MoreAppImpl for the task list each time the screen returns, and
 * showUploadScreenshotApp takes the result and switches between the list and the not-found layout.
 * Taps from the adapter arrive through the SetOnMoreMoneyClickListener methods.
 */
package com.calrivo.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrivo.R;
import com.calrivo.adapter.MoreMoneyAppAdapter;
import com.calrivo.controller.MoreAppCtrl.MoreAppImpl;
import com.calrivo.controller.MoreAppCtrl.MoreAppView;
import com.calrivo.listeners.SetOnMoreMoneyClickListener;
import com.calrivo.model.BonusTaskItem;
import com.calrivo.utils.Constant;
import com.calrivo.utils.Settings;

import java.util.Random;

public class MoreMoneyActivity extends AppCompatActivity implements MoreAppView, SetOnMoreMoneyClickListener {

    private static final String TAG = "MoreMoneyActivity";

    public static boolean NewAppInstall;

    @BindView(R.id.rv_more_money_app)
    RecyclerView rvMoreMoneyApp;

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;

    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;

    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;

    @BindView(R.id.ll_more_money_app_not_found)
    LinearLayout llAppNotFound;

    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;

    @BindView(R.id.btn_more_money_history)
    Button btnHistory;

    Settings mSettings;

    MoreAppImpl mMoreAppImpl;

    public static String clickedPackageName = "";
    public static String downloadPackageName = "";
    public static String earnMoreId = "";
    public static String earnMoreAmount = "";

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_money);
        // ButterKnife.bind must run right after setContentView, because every @BindView field
        // stays null until then and the lines below use them.
        ButterKnife.bind(this);

        mSettings = new Settings(this);

        if (Constant.checkWifiStatus(this)) {
            if(Constant.checkUserBlockStatus()) {
                // Both checks must pass before the banner goes into llAdView and a full-screen ad
                // is considered.
                mSettings.initAds(llAdView);
                showFullScreenAds();
            }
        }
        Constant.showBlockDialog(this);
        // The title comes from the caller's "TITLE" extra.
        tvTitle.setText(getIntent().getStringExtra("TITLE"));
        mMoreAppImpl = new MoreAppImpl(this, this);
    }

    /**
     * Passes a random int from 0 to 4 inclusive to Constant.ShowFullScreenAds, which decides what
     * each value does.
     */
    public void showFullScreenAds(){
        Random rand = new Random();
        int randomAdsShow = rand.nextInt(5);
        Constant.ShowFullScreenAds(this,randomAdsShow);


    }

    @OnClick(R.id.btn_more_money_history)
    public void onHistoryClick() {
        Intent intent = new Intent(this, UploadScreenshotHistoryActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance and the task list reload on every resume, so returning from
        // ScreenshotActivity or the history screen shows current data.
        mSettings.setUserDetails(tvAccountPoints);
        mMoreAppImpl.getUploadScreenshotApp();
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        Intent intent = new Intent(this, FaqActivity.class);
        startActivity(intent);
    }

    @Override
    public void showUploadScreenshotApp(BonusTaskItem bonusTaskItem) {
        // The null check comes first, so short-circuiting keeps status from being read on a null
        // item. status is matched ignoring case: "SUCCESS" with two content entries shows the
        // list, while "success" with empty content shows the not-found layout. status and content
        // must be non-null whenever the item is.
        if (bonusTaskItem != null && bonusTaskItem.status.equalsIgnoreCase("success") && bonusTaskItem.content.size() > 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            rvMoreMoneyApp.setLayoutManager(layoutManager);
            // A new adapter is built for each result and replaces the previous one.
            MoreMoneyAppAdapter moreMoneyAppAdapter = new MoreMoneyAppAdapter(bonusTaskItem, this);
            rvMoreMoneyApp.setAdapter(moreMoneyAppAdapter);
            llAppNotFound.setVisibility(View.GONE);
            rvMoreMoneyApp.setVisibility(View.VISIBLE);
        } else {
            llAppNotFound.setVisibility(View.VISIBLE);
            rvMoreMoneyApp.setVisibility(View.GONE);
        }
    }

    @Override
    public void onInstallAppItemClicked(BonusTaskItem.Content content) {
        Intent intent = new Intent(this, ScreenshotActivity.class);
        // This putExtra form compiles only because Content is Serializable or Parcelable;
        // ScreenshotActivity reads it back under the same "CONTENT" key.
        intent.putExtra("CONTENT",content);
        startActivity(intent);
    }

    @Override
    public void onMoreMoneyItemClicked(BonusTaskItem.Content content) {
        // Does the same as onInstallAppItemClicked, so both kinds of tap lead to the same screen.
        Intent intent = new Intent(this, ScreenshotActivity.class);
        intent.putExtra("CONTENT",content);
        startActivity(intent);
    }

    /**
     * getPackageInfo succeeds for an installed package and throws NameNotFoundException otherwise,
     * and that exception is turned into false.
     */
    private boolean isApplicationInstall(String packageURL, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packageURL, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

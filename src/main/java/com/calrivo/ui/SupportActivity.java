/*
 * Support screen that loads topics, then the entries for each one. onCreate asks SupportImpl for
 * the titles, and showSupportTitle fills the spinner and keeps the item. Each spinner selection
 * asks HistoryImpl for that title's entries, and showSupportHistory shows them or a not-found
 * text. Tapping an entry opens a dialog with its question and answer. mSupportTitleItem is shared
 * between the title callback and the selection handler.
 */
package com.calrivo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.calrivo.R;
import com.calrivo.adapter.HistoryChatAdapter;
import com.calrivo.controller.HistoryCtrl.HistoryImpl;
import com.calrivo.controller.HistoryCtrl.HistoryView;
import com.calrivo.controller.SupportCtrl.SupportImpl;
import com.calrivo.controller.SupportCtrl.SupportView;
import com.calrivo.listeners.SetOnHistoryItemClickListener;
import com.calrivo.model.SupportItem;
import com.calrivo.model.SupportTitleItem;
import com.calrivo.utils.Constant;
import com.calrivo.utils.MyApplication;
import com.calrivo.utils.Settings;

import java.util.ArrayList;

/**
 * Support: the member picks a support title and reads its questions and answers.
 */
public class SupportActivity extends AppCompatActivity implements SupportView, HistoryView, SetOnHistoryItemClickListener {

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;

    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;

    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;

    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;

    @BindView(R.id.sp_support_title)
    Spinner spTitle;

    @BindView(R.id.rv_support_history)
    RecyclerView rvHistory;

    @BindView(R.id.tv_support_not_found)
    TextView tvNotFound;

    Settings mSettings;
    /**
     * Built once in onCreate and reused for every title selection.
     */
    HistoryImpl mHistoryImpl;
    /**
     * Set in showSupportTitle; onTitleSelected indexes its content by spinner position, so both
     * lists keep one order.
     */
    SupportTitleItem mSupportTitleItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        ButterKnife.bind(this);
        tvTitle.setText("Support");

        mSettings = new Settings(this);
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            mSettings.initAds(llAdView);
        }
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        mHistoryImpl = new HistoryImpl(this, this);
        // The request carries an action name, the user id, the package name and the app name; this
        // activity is passed as the SupportView that gets the reply.
        new SupportImpl(this, this).getSupportTitle("getTitle", MyApplication.preferences.getId(),
                getPackageName(), getString(R.string.appname));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSettings.setUserDetails(tvAccountPoints);
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        startActivity(new Intent(this, FaqActivity.class));
    }

    @Override
    public void showSupportTitle(SupportTitleItem supportTitleItem) {
        // Stored before the adapter is set, because a new adapter can make the spinner report
        // position 0 and call onTitleSelected.
        mSupportTitleItem = supportTitleItem;
        ArrayList<String> names = new ArrayList<>();
        // Names are added in content order, so spinner position n maps to content.get(n); an empty
        // list leaves the spinner with no items.
        for (SupportTitleItem.Content content : supportTitleItem.content) {
            names.add(content.name);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spTitle.setAdapter(adapter);
    }

    @OnItemSelected(R.id.sp_support_title)
    public void onTitleSelected(int position) {
        // Looks up the title id at the spinner's index; the other three arguments are always "0",
        // "0" and "".
        mHistoryImpl.getSupportHistory(mSupportTitleItem.content.get(position).id, "0", "0", "");
    }

    @Override
    public void showSupportHistory(SupportItem supportItem) {
        // A null item, a status other than success in any letter case, or an empty content list
        // all show the not-found text instead of the list.
        if (supportItem != null && "success".equalsIgnoreCase(supportItem.status) && supportItem.content.size() > 0) {
            // A new adapter for each selection replaces the previous title's entries, and this
            // activity receives taps on items.
            rvHistory.setAdapter(new HistoryChatAdapter(supportItem, this));
            rvHistory.setVisibility(View.VISIBLE);
            tvNotFound.setVisibility(View.GONE);
        } else {
            rvHistory.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClickListener(SupportItem.Content content) {
        // Reuses the error dialog to show the question as its title and the answer as its body.
        Constant.showError(this, content.question, content.answer);
    }
}

/*
 * Shows the point-transfer history for the type given in the launching intent's "NAME" extra.
 * onCreate binds the views and sets the title. It loads banner and full-screen ads only when both
 * Constant checks pass, then passes the type to TransferHistoryImpl, which answers through
 * showHistory. showHistory switches between the list and the not-found panel, and onResume refills
 * the account points through Settings.
 */
package com.calrivo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrivo.R;
import com.calrivo.adapter.TransferHistoryAdapter;
import com.calrivo.controller.TransferHistoryCtrl.TransferHistoryImpl;
import com.calrivo.controller.TransferHistoryCtrl.TransferHistoryView;
import com.calrivo.model.TransferPointHistoryItem;
import com.calrivo.utils.Constant;
import com.calrivo.utils.Settings;

import java.util.Random;

public class TransferHistoryActivity extends AppCompatActivity implements TransferHistoryView {

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;

    @BindView(R.id.rv_transfer_history)
    RecyclerView rvTransferHistory;

    @BindView(R.id.ll_transfer_ad_view)
    LinearLayout llTransferAdView;

    @BindView(R.id.ll_transfer_history_not_found)
    LinearLayout llHistoryNotFound;

    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;

    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;

    private Settings mSettings;
    /**
     * Created in onCreate with this activity as the view, which is how showHistory gets called
     * back.
     */
    TransferHistoryImpl mTransferHistoryImpl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_history);

        // Must run after setContentView so the @BindView fields are looked up in the inflated
        // layout; every view use below depends on it.
        ButterKnife.bind(this);
        tvTitle.setText("Transfer History");

        mSettings = new Settings(TransferHistoryActivity.this);
        // Ads are set up only when both checks return true, while the block dialog call after this
        // runs either way.
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            mSettings.initAds(llTransferAdView);
            showFullScreenAds();
        }
        Constant.showBlockDialog(this);

        // Null if the extra is absent; it is handed to the controller unchanged.
        String type = getIntent().getStringExtra("NAME");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TransferHistoryActivity.this);
        rvTransferHistory.setLayoutManager(linearLayoutManager);

        mTransferHistoryImpl = new TransferHistoryImpl(TransferHistoryActivity.this, this);
        mTransferHistoryImpl.getTransferHistoryList(type);
    }

    /* Show fullScreen Ad */
    public void showFullScreenAds() {
        // nextInt(5) yields 0 to 4, so one of five values is passed on each call.
        Random random = new Random();
        Constant.ShowFullScreenAds(TransferHistoryActivity.this, random.nextInt(5));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the activity comes to the foreground, not only after onCreate, so the
        // points label is refilled on each return.
        mSettings.setUserDetails(tvAccountPoints);
    }

    @OnClick({R.id.ib_toolbar_back})
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick({R.id.ib_toolbar_faq})
    public void onFaqButtonClick() {
        Intent intent = new Intent(this, FaqActivity.class);
        startActivity(intent);
    }

    @Override
    public void showHistory(TransferPointHistoryItem transferPointHistoryItem) {
        // The null check comes first so status and content are read only on a real item; a success
        // status with an empty content list still shows the not-found panel, while "SUCCESS" with
        // three entries shows the list.
        if (transferPointHistoryItem != null && transferPointHistoryItem.status.equalsIgnoreCase("success") && transferPointHistoryItem.content.size() > 0) {
            llHistoryNotFound.setVisibility(View.GONE);
            rvTransferHistory.setVisibility(View.VISIBLE);

            // Each successful result installs a new adapter holding the whole item, replacing any
            // earlier one.
            TransferHistoryAdapter adapter = new TransferHistoryAdapter(transferPointHistoryItem);
            rvTransferHistory.setAdapter(adapter);
        } else {
            llHistoryNotFound.setVisibility(View.VISIBLE);
            rvTransferHistory.setVisibility(View.GONE);
        }
    }
}

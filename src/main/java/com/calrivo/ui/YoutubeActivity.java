/*
 * Shows a list of YouTube items below a toolbar that has a title, the member's points, and back
 * and FAQ buttons. onCreate binds the views, loads the banner when allowed, fills the toolbar, and
 * asks VideoImpl, passing this activity as its VideoView, for the list. The list arrives in
 * showList, which installs the adapter.
 */
package com.calrivo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrivo.R;
import com.calrivo.adapter.YoutubeAdapter;
import com.calrivo.controller.YoutubeCtrl.VideoImpl;
import com.calrivo.controller.YoutubeCtrl.VideoView;
import com.calrivo.model.YoutubeItem;
import com.calrivo.utils.Constant;
import com.calrivo.utils.Settings;

import java.util.ArrayList;

/**
 * Lists the YouTube channels from VideoImpl; a tap opens the channel's link.
 */
public class YoutubeActivity extends AppCompatActivity implements VideoView {

    @BindView(R.id.rv_youtube)
    RecyclerView rvYoutube;

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;

    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);
        ButterKnife.bind(this);
        Settings settings = new Settings(this);
        // A failed Wi-Fi check shows its own dialog and short-circuits the block check; ads need
        // both to pass.
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            settings.initAds(llAdView);
        }
        // Shows the block reason when the member is blocked. This happens separately from the ad
        // check above.
        Constant.showBlockDialog(this);
        tvTitle.setText("YouTube");
        settings.setUserDetails(tvAccountPoints);
        // The layout manager is set before the list request, so the RecyclerView can lay out
        // whatever adapter showList installs.
        rvYoutube.setLayoutManager(new LinearLayoutManager(this));
        new VideoImpl(this, this).showVideoList();
    }

    @Override
    public void showList(ArrayList<YoutubeItem> array, String data) {
        // A new adapter replaces any earlier one on each call; the data argument is not used.
        rvYoutube.setAdapter(new YoutubeAdapter(array));
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        startActivity(new Intent(this, FaqActivity.class));
    }
}

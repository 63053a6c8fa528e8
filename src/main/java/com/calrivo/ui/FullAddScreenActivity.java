package com.calrivo.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrivo.R;
import com.calrivo.adapter.FullScreenAdsAdapter;
import com.calrivo.listeners.SetOnFullScreenAppClickListener;
import com.calrivo.model.FullAddScreen;
import com.calrivo.utils.Preferences;

/**
 * Lists the custom ads stored at login; a tap opens the app's link, Continue goes on to HomeActivity.
 */
public class FullAddScreenActivity extends AppCompatActivity implements SetOnFullScreenAppClickListener {

    @BindView(R.id.rv_full_add_screen)
    RecyclerView rvFullAddScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_add_screen);
        ButterKnife.bind(this);
        rvFullAddScreen.setLayoutManager(new LinearLayoutManager(this));
        rvFullAddScreen.setAdapter(new FullScreenAdsAdapter(Preferences.arrayScreenFUll, this));
    }

    @Override
    public void onAppClick(FullAddScreen fullAddScreen) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fullAddScreen.getApp_link())));
    }

    @OnClick(R.id.btn_full_add_continue)
    public void onContinueClick() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}

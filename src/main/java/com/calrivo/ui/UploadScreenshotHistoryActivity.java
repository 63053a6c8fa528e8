/*
 * Hosts UploadScreenshotHistoryFragment in the fl_upload_screenshot_history container and may show
 * a full-screen ad when created. It has no banner or toolbar handling; the fragment supplies all
 * content.
 */
package com.calrivo.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.calrivo.R;
import com.calrivo.ui.fragments.UploadScreenshotHistoryFragment;
import com.calrivo.utils.Constant;

import java.util.Random;

public class UploadScreenshotHistoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_screenshot_history);
        ButterKnife.bind(this);

        // replace swaps out any fragment already in the container instead of stacking a second
        // one; this runs again whenever onCreate does.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_upload_screenshot_history, new UploadScreenshotHistoryFragment())
                .commit();

        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            showFullScreenAds();
        }
        Constant.showBlockDialog(this);
    }

    /* Show fullScreen Ad */
    public void showFullScreenAds(){
        Random random = new Random();
        // Passes a value from 0 to 4.
        Constant.ShowFullScreenAds(this, random.nextInt(5));
    }
}

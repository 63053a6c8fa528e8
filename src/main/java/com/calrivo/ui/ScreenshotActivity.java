/*
 * Screenshot task screen built on ScreenshotUploadBaseActivity. onCreate shows the task carried in
 * the intent, the open link button calls the base openLink, and the base upload flow calls back
 * into upload to send the file with this task's id. mContent is set in onCreate and read by both
 * handlers, so it is in place before any tap.
 */
package com.calrivo.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calrivo.R;
import com.calrivo.api_helper.RetrofitClient;
import com.calrivo.model.BonusTaskItem;
import com.calrivo.utils.MyApplication;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * Shows a screenshot task (extra "CONTENT"), its example photos and link, and uploads the task's screenshot.
 */
public class ScreenshotActivity extends ScreenshotUploadBaseActivity {

    @BindView(R.id.iv_screenshot_app_icon)
    ImageView ivAppIcon;

    @BindView(R.id.tv_screenshot_app_name)
    TextView tvAppName;

    @BindView(R.id.tv_screenshot_message)
    TextView tvMessage;

    @BindViews({R.id.iv_screenshot_photo_1, R.id.iv_screenshot_photo_2, R.id.iv_screenshot_photo_3, R.id.iv_screenshot_photo_4})
    List<ImageView> ivPhotos;

    BonusTaskItem.Content mContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screenshot);
        // Binding also fills the base class's chosen-image view and its choose and upload buttons,
        // because ScreenshotActivity_ViewBinding calls the base binding first.
        ButterKnife.bind(this);

        mContent = (BonusTaskItem.Content) getIntent().getSerializableExtra("CONTENT");
        tvAppName.setText(mContent.app_review_name);
        // trim drops surrounding whitespace from the message, and the income type is appended
        // after a single space.
        tvMessage.setText(mContent.app_review_message.trim() + " " + MyApplication.preferences.getIncome_type());
        Glide.with(this).load(mContent.app_review_logo).placeholder(R.drawable.default_image).into(ivAppIcon);
        String[] photos = {mContent.photo_1, mContent.photo_2, mContent.photo_3, mContent.photo_4};
        // photos[i] goes into ivPhotos.get(i), so photo_1 to photo_4 land in the four image views
        // in the order listed in @BindViews.
        for (int i = 0; i < photos.length; i++) {
            Glide.with(this).load(photos[i]).placeholder(R.drawable.default_image).into(ivPhotos.get(i));
        }
    }

    @OnClick(R.id.btn_screenshot_open_link)
    public void onOpenLinkClick() {
        openLink(mContent.app_review_link);
    }

    @Override
    Call<String> upload(RequestBody userId, MultipartBody.Part image) {
        // The base class supplies the user id and image parts; this method adds the task's
        // app_screenshot_id as a text part between them.
        return RetrofitClient.getApiService().uploadScreenshot(userId, textPart(mContent.app_screenshot_id), image);
    }
}

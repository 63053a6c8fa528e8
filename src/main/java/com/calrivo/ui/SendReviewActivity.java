/*
 * Review task screen built on ScreenshotUploadBaseActivity. onCreate shows the app from the
 * intent's ReviewItem.Content and its point reward, the write button opens the app's review link,
 * and upload sends the chosen screenshot with that app's review id. mContent is read by both
 * handlers after onCreate sets it.
 */
package com.calrivo.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calrivo.R;
import com.calrivo.api_helper.RetrofitClient;
import com.calrivo.model.ReviewItem;
import com.calrivo.utils.MyApplication;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * Shows the app to review (extra "CONTENT"), opens its link and uploads the review screenshot.
 */
public class SendReviewActivity extends ScreenshotUploadBaseActivity {

    @BindView(R.id.iv_send_review_app_icon)
    ImageView ivAppIcon;

    @BindView(R.id.tv_send_review_app_name)
    TextView tvAppName;

    @BindView(R.id.tv_send_review_points)
    TextView tvPoints;

    ReviewItem.Content mContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_review);
        // Binding here also fills the base class's chosen-image view and its upload buttons.
        ButterKnife.bind(this);

        mContent = (ReviewItem.Content) getIntent().getSerializableExtra("CONTENT");
        tvAppName.setText(mContent.app_review_name);
        // Shows the reward and the income type; for example, a point of 50 gives "50 " followed by
        // the stored income type.
        tvPoints.setText(mContent.point + " " + MyApplication.preferences.getIncome_type());
        Glide.with(this).load(mContent.app_review_logo).placeholder(R.drawable.default_image).into(ivAppIcon);
    }

    @OnClick(R.id.btn_send_review_write)
    public void onWriteReviewClick() {
        openLink(mContent.app_review_link);
    }

    @Override
    Call<String> upload(RequestBody userId, MultipartBody.Part image) {
        // Pairs the base class's user id and image parts with app_review_id for the review upload
        // call.
        return RetrofitClient.getApiService().uploadReview(userId, textPart(mContent.app_review_id), image);
    }
}

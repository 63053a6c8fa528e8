/*
 * Holds the screenshot flow shared by both task screens. The choose button starts an image picker,
 * and onActivityResult keeps the picked Uri and shows it. The upload button reads the image, wraps
 * it with the user id as multipart parts and sends it through the subclass's upload. The server's
 * JSON message is shown in a dialog. Missing network, an unreadable file, a failed call or an
 * unparsable reply each end in a message instead.
 */
package com.calrivo.ui;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrivo.R;
import com.calrivo.utils.Constant;
import com.calrivo.utils.MyApplication;
import com.calrivo.utils.NetworkConnection;
import com.calrivo.utils.ProgressDialogHelper;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shared by SendReviewActivity and ScreenshotActivity: opens the app's link, picks a screenshot and uploads it.
 */
public abstract class ScreenshotUploadBaseActivity extends AppCompatActivity {

    /**
     * Request code that ties the picker result back to onChooseScreenshotClick.
     */
    public static final int PICK_IMAGE_REQUEST = 1;

    @BindView(R.id.tv_screenshot_chosen)
    TextView tvChosenImage;

    /**
     * Null until a picture is picked; a later pick replaces it, and it is kept after an upload, so
     * another tap sends the same image again.
     */
    Uri mImageUri;

    /**
     * Each subclass builds the call with its own task id; the base class enqueues it and handles
     * the reply.
     */
    abstract Call<String> upload(RequestBody userId, MultipartBody.Part image);

    static RequestBody textPart(String value) {
        // Wraps a plain string as a text/plain part for the multipart request.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    public void openLink(String link) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    @OnClick(R.id.btn_choose_screenshot)
    public void onChooseScreenshotClick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a result without a Uri leaves the previous
        // choice in place.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            mImageUri = data.getData();
            tvChosenImage.setText(mImageUri.toString());
        }
    }

    @OnClick(R.id.btn_upload_screenshot)
    public void onUploadClick() {
        // The checks run in order: a picked image, then network, then a readable file, and each
        // failure returns before the progress dialog appears.
        if (mImageUri == null) {
            Toast.makeText(this, "Choose a screenshot first", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!NetworkConnection.isNetworkAvailable(this)) {
            showInternetError();
            return;
        }
        byte[] bytes;
        // The whole image is read into memory; try-with-resources closes the stream whether the
        // read succeeds or fails.
        try (InputStream in = getContentResolver().openInputStream(mImageUri)) {
            bytes = Okio.buffer(Okio.source(in)).readByteArray();
        } catch (IOException e) {
            Toast.makeText(this, "Cannot read the screenshot", Toast.LENGTH_SHORT).show();
            return;
        }
        // The file is sent under the field name image with the fixed file name screenshot.jpg,
        // whatever its real format.
        MultipartBody.Part image = MultipartBody.Part.createFormData("image", "screenshot.jpg",
                RequestBody.create(MediaType.parse("image/*"), bytes));
        final ProgressDialogHelper progressDialogHelper = new ProgressDialogHelper(this);
        progressDialogHelper.showProgressDialog();
        // Retrofit runs the call off the main thread and delivers these callbacks on the main
        // thread, where the dialog and views can be touched.
        upload(textPart(MyApplication.preferences.getId()), image).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The dialog is hidden first on every response path, as it is in onFailure.
                progressDialogHelper.hideProgressDialog();
                // Retrofit leaves body null for non-success HTTP codes, so those are reported the
                // same way as a network failure.
                if (response.body() == null) {
                    showInternetError();
                    return;
                }
                try {
                    // getString throws if the message key is missing, and that case lands in the
                    // catch below.
                    String message = new JSONObject(response.body()).getString("message");
                    Constant.showError(ScreenshotUploadBaseActivity.this, "Response From Server", message);
                } catch (JSONException e) {
                    showInternetError();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressDialogHelper.hideProgressDialog();
                showInternetError();
            }
        });
    }

    private void showInternetError() {
        Constant.showError(this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
    }
}

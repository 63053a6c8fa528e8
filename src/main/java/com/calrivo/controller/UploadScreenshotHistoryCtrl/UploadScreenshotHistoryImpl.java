/*
 * Presenter that loads the current user's screenshot-upload history by the stored user id,
 * converts the JSON body with Gson into an UploadScreenshotHistoryItem and hands it to the view.
 * The request runs only when a network is available; the progress dialog is shown before
 * enqueueing and closed by whichever callback runs. Network loss, a failed call and a null body
 * all end in the same internet-error dialog.
 */
package com.calrivo.controller.UploadScreenshotHistoryCtrl;

import android.content.Context;

import com.calrivo.api_helper.RetrofitClient;
import com.calrivo.model.UploadScreenshotHistoryItem;
import com.calrivo.utils.Constant;
import com.calrivo.utils.MyApplication;
import com.calrivo.utils.NetworkConnection;
import com.calrivo.utils.ProgressDialogHelper;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadScreenshotHistoryImpl implements UploadScreenshotHistoryPresenter {

    Context mContext;
    UploadScreenshotHistoryView mUploadScreenshotHistoryView;
    ProgressDialogHelper mProgressDialogHelper;

    public UploadScreenshotHistoryImpl(Context context, UploadScreenshotHistoryView uploadScreenshotHistoryView) {
        mContext = context;
        mUploadScreenshotHistoryView = uploadScreenshotHistoryView;
        mProgressDialogHelper = new ProgressDialogHelper(context);
    }

    @Override
    public void getUploadScreenshotHistory() {
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            mProgressDialogHelper.showProgressDialog();
            // Takes no caller input; the user id always comes from preferences.
            RetrofitClient.getApiService().getUploadScreenshotHistory(
                    MyApplication.preferences.getId()
            ).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    mProgressDialogHelper.hideProgressDialog();
                    // A null body shows the internet error and does not reach the view.
                    if (response.body() != null) {
                        parseScreenshotHistoryResponse(response.body());
                    } else {
                        Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    mProgressDialogHelper.hideProgressDialog();
                    Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                }
            });
        } else {
            Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }

    private void parseScreenshotHistoryResponse(String body) {
        // An empty or malformed body yields a null model, which is still passed to the view.
        UploadScreenshotHistoryItem model = null;
        // Because model is declared null before the try, a thrown parse exception skips the
        // assignment and the view call after the try runs exactly once on every path.
        try {
            model = new Gson().fromJson(body, UploadScreenshotHistoryItem.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mUploadScreenshotHistoryView.showUploadScreenshotHistory(model);
    }
}

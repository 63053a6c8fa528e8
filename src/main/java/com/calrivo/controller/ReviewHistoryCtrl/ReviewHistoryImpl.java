/*
 * Loads the current user's list of reviews and passes it to a ReviewHistoryView as a parsed
 * ReviewHistoryItem. getListUserReview checks connectivity and shows the progress dialog before
 * enqueuing the asynchronous call, and each callback hides it first. A body is converted with Gson
 * before the view sees it, while offline or failed calls show the internet error.
 */
package com.calrivo.controller.ReviewHistoryCtrl;

import android.content.Context;

import com.calrivo.api_helper.RetrofitClient;
import com.calrivo.model.ReviewHistoryItem;
import com.calrivo.utils.Constant;
import com.calrivo.utils.MyApplication;
import com.calrivo.utils.NetworkConnection;
import com.calrivo.utils.ProgressDialogHelper;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewHistoryImpl implements ReviewHistoryPresenter {

    ReviewHistoryView mReviewHistoryView;
    Context mContext;
    ProgressDialogHelper mProgressDialogHelper;

    public ReviewHistoryImpl(Context context, ReviewHistoryView reviewHistoryView) {
        this.mContext = context;
        this.mReviewHistoryView = reviewHistoryView;
        mProgressDialogHelper = new ProgressDialogHelper(context);
    }

    @Override
    public void getListUserReview() {
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            mProgressDialogHelper.showProgressDialog();
            // The only argument is the stored user id, read from preferences at the moment the
            // call is built.
            retrofit2.Call<String> call = RetrofitClient.getApiService().listUserReview(MyApplication.preferences.getId());
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(retrofit2.Call<String> call, Response<String> response) {
                    mProgressDialogHelper.hideProgressDialog();
                    // A null body, such as from a non-success status, skips the view and shows no
                    // error, unlike the failure path.
                    if (response.body() != null) {
                        ReviewHistoryItem reviewItem = new Gson().fromJson(response.body(), ReviewHistoryItem.class);
                        mReviewHistoryView.showUserListReview(reviewItem);
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<String> call, Throwable t) {
                    mProgressDialogHelper.hideProgressDialog();
                    Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                }
            });
        } else
            Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
    }
}

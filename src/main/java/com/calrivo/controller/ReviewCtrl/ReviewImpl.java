/*
 * Fetches the review entry for the user id stored in MyApplication.preferences and hands it to a
 * ReviewView. getAppForReview checks connectivity first, then shows the progress dialog and
 * enqueues the request asynchronously. Whichever callback runs hides the dialog. A body is parsed
 * with Gson into a ReviewItem before it reaches the view, while being offline or a failed call
 * shows the internet error instead.
 */
package com.calrivo.controller.ReviewCtrl;

import android.content.Context;

import com.calrivo.api_helper.RetrofitClient;
import com.calrivo.model.ReviewItem;
import com.calrivo.utils.Constant;
import com.calrivo.utils.MyApplication;
import com.calrivo.utils.NetworkConnection;
import com.calrivo.utils.ProgressDialogHelper;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewImpl implements ReviewPresenter {

    /**
     * Receives the parsed result and is set once in the constructor.
     */
    ReviewView mReviewView;
    Context mContext;
    /**
     * Shared by every request from this presenter, and both callbacks hide it.
     */
    ProgressDialogHelper mProgressDialogHelper;

    public ReviewImpl(Context context, ReviewView reviewView) {
        this.mContext = context;
        this.mReviewView = reviewView;
        mProgressDialogHelper = new ProgressDialogHelper(context);
    }

    @Override
    public void getAppForReview() {
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            mProgressDialogHelper.showProgressDialog();
            RetrofitClient.getApiService()
                    .getAppForReview(MyApplication.preferences.getId())
                    .enqueue(new Callback<String>() {

                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            mProgressDialogHelper.hideProgressDialog();
                            // A response with no body, as Retrofit gives for a non-success status,
                            // ends here without calling the view or showing any error.
                            if (response.body() != null) {
                                ReviewItem reviewItem = new Gson().fromJson(response.body(), ReviewItem.class);
                                mReviewView.showAppForReview(reviewItem);
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            mProgressDialogHelper.hideProgressDialog();
                            Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                        }
                    });
        } else
            Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
    }

}

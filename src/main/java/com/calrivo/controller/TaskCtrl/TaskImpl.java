/*
 * Fetches task data, records impressions and loads questions for a TaskView, passing each reply
 * body on as a raw string without parsing. Every method checks connectivity and shows the progress
 * dialog before enqueuing its call, and each callback hides it first. Only getTaskTypeResponse
 * reports problems to the user. addImpression and getTaskQuestion do nothing when offline and only
 * hide the dialog on failure. All three requests share one ProgressDialogHelper.
 */
package com.calrivo.controller.TaskCtrl;

import android.content.Context;
import android.util.Log;

import com.calrivo.api_helper.ApiService;
import com.calrivo.api_helper.RetrofitClient;
import com.calrivo.utils.Constant;
import com.calrivo.utils.MyApplication;
import com.calrivo.utils.NetworkConnection;
import com.calrivo.utils.ProgressDialogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskImpl implements TaskPresenter {

    /**
     * Log tag for the request and response lines written at error level.
     */
    private static final String TAG = "TaskImpl";
    Context mContext;
    TaskView mTaskView;
    /**
     * Built once from the constructor's context and used by all three requests.
     */
    ProgressDialogHelper mProgressDialogHelper;

    public TaskImpl(Context context, TaskView taskView) {
        this.mContext = context;
        this.mTaskView = taskView;
        mProgressDialogHelper = new ProgressDialogHelper(context);
    }

    /**
     * Sends the stored user id and the given type, and gives the view the unparsed body. A missing
     * body, a failure or being offline shows the internet error.
     */
    @Override
    public void getTaskTypeResponse(String type) {
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            mProgressDialogHelper.showProgressDialog();
            RetrofitClient.getApiService().getTask(MyApplication.preferences.getId(), type).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    mProgressDialogHelper.hideProgressDialog();
                    if (response.body() != null)
                        mTaskView.getTaskResponse(response.body());
                    else
                        Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    mProgressDialogHelper.hideProgressDialog();
                    Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                }
            });
        } else Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
    }


    /**
     * Unlike the other requests, the user id is a parameter here rather than read from
     * preferences, and all five strings go to doImpression unchanged.
     */
    @Override
    public void addImpression(String user_id, String click_status, String type, String wifi_status, String link_id) {

        // When offline, this method returns without a message and without showing the dialog.
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            mProgressDialogHelper.showProgressDialog();
            ApiService apiService = RetrofitClient.getApiService();
            // link_id is sent but not logged, while the other four arguments are each logged.
            Log.e(TAG, "addImpression user_id: " + user_id);
            Log.e(TAG, "addImpression click_status: " + click_status);
            Log.e(TAG, "addImpression type: " + type);
            Log.e(TAG, "addImpression wifi_status: " + wifi_status);
            apiService
                    .doImpression(user_id, click_status, type, wifi_status, link_id)
                    .enqueue(new Callback<String>() {

                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            Log.e(TAG, "onResponse impression: " + response.body());
                            mProgressDialogHelper.hideProgressDialog();
                            // A null body leaves the view uncalled, and a non-null one reaches
                            // showEmojiTaskResponse through parseImpressionResponse.
                            if (response.body() != null) {
                                parseImpressionResponse(response.body());
                            }
                        }

                        // A failure only closes the dialog and shows no error, so the view gets no
                        // callback.
                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            mProgressDialogHelper.hideProgressDialog();
                        }
                    });
        }
    }

    /**
     * Forwards the raw body unchanged to the view's emoji callback.
     */
    private void parseImpressionResponse(String response) {
        mTaskView.showEmojiTaskResponse(response);
    }

    /**
     * Requests the question for the stored user id, and as with addImpression, offline and failed
     * calls show nothing to the user.
     */
    @Override
    public void getTaskQuestion() {
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            mProgressDialogHelper.showProgressDialog();
            RetrofitClient.getApiService()
                    .getQuestion(MyApplication.preferences.getId())
                    .enqueue(new Callback<String>() {

                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            // The body is logged here before the dialog is hidden, and again in
                            // parseQustionTask.
                            Log.e(TAG, "onResponse: " + response.body());
                            mProgressDialogHelper.hideProgressDialog();
                            if (response.body() != null) {
                                parseQustionTask(response.body());
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            mProgressDialogHelper.hideProgressDialog();
                        }
                    });
        }
    }

    /**
     * Logs the raw body and forwards it unchanged to showQuestionResponse.
     */
    private void parseQustionTask(String response) {
        Log.e(TAG, "parseQustionTask: " + response);
        mTaskView.showQuestionResponse(response);
    }
}

/*
 * Fetches one page of support history from the server and hands the parsed result to a
 * HistoryView. getSupportHistory checks connectivity, shows a progress dialog and enqueues an
 * asynchronous Retrofit call. The callback hides the dialog, then either parses the body into a
 * SupportItem for the view or shows the shared internet error. A body that Gson cannot parse
 * reaches the view as null, so the view must accept null.
 */
package com.calrivo.controller.HistoryCtrl;

import android.content.Context;

import com.calrivo.api_helper.RetrofitClient;
import com.calrivo.model.SupportItem;
import com.calrivo.utils.Constant;
import com.calrivo.utils.MyApplication;
import com.calrivo.utils.NetworkConnection;
import com.calrivo.utils.ProgressDialogHelper;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryImpl implements HistoryPresenter {
    Context mContext;
    HistoryView mChatHistoryView;
    ProgressDialogHelper mProgressDialogHelper;

    public HistoryImpl(Context context, HistoryView chatHistoryView) {
        mContext = context;
        mChatHistoryView = chatHistoryView;
        mProgressDialogHelper = new ProgressDialogHelper(context);
    }

    @Override
    public void getSupportHistory(String supportId, String offset, String last_id, String support_date) {

        // When offline no request is sent and the view gets no callback at all, only the error
        // dialog.
        if (NetworkConnection.isNetworkAvailable(mContext)) {

            mProgressDialogHelper.showProgressDialog();

            Call<String> call = RetrofitClient.getApiService().doSupportHistory(supportId, offset, last_id, support_date);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    mProgressDialogHelper.hideProgressDialog();

                    // Retrofit gives a null body for non-2xx responses, so server errors land here
                    // as well.
                    if (response.body() != null) {

                        parseChatHistoryResponse(response.body());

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

    /**
     * Any parse failure is logged and reported to the view as null rather than thrown into the
     * callback.
     */
    private void parseChatHistoryResponse(String result) {
        try {
            SupportItem supportItem = new Gson().fromJson(result, SupportItem.class);
            mChatHistoryView.showSupportHistory(supportItem);

        } catch (Exception e) {
            e.printStackTrace();
            mChatHistoryView.showSupportHistory(null);
        }
    }
}

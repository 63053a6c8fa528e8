/*
 * Requests support titles and passes them to a SupportView only when the reply parses and reports
 * success. getSupportTitle forwards its four strings unchanged to the doSupportTitle call and
 * keeps the progress dialog up until a callback runs. A body goes to parseSupportTitleResponse,
 * while a missing body, a failed call or no connection each show the internet error.
 */
package com.calrivo.controller.SupportCtrl;

import android.content.Context;

import com.calrivo.api_helper.RetrofitClient;
import com.calrivo.model.SupportTitleItem;
import com.calrivo.utils.Constant;
import com.calrivo.utils.MyApplication;
import com.calrivo.utils.NetworkConnection;
import com.calrivo.utils.ProgressDialogHelper;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupportImpl implements SupportPresenter {

    Context mContext;
    /**
     * The view that receives titles, which is the SupportView passed to the constructor.
     */
    SupportView mChatProblemView;
    ProgressDialogHelper mProgressDialogHelper;

    public SupportImpl(Context context, SupportView chatProblemView) {
        this.mContext = context;
        this.mChatProblemView = chatProblemView;
        mProgressDialogHelper = new ProgressDialogHelper(context);
    }

    @Override
    public void getSupportTitle(String method, String whatsapp_number, String packageName, String title) {

        if (NetworkConnection.isNetworkAvailable(mContext)) {
            mProgressDialogHelper.showProgressDialog();

            retrofit2.Call<String> call = RetrofitClient.getApiService().doSupportTitle(method, whatsapp_number,
                    packageName, title);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(retrofit2.Call<String> call, Response<String> response) {
                    mProgressDialogHelper.hideProgressDialog();
                    // Unlike the review presenters, an empty body here is reported to the user
                    // with the internet error.
                    if (response.body() != null) {
                        parseSupportTitleResponse(response.body());
                    } else
                        Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());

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

    private void parseSupportTitleResponse(String response) {
        SupportTitleItem supportTitleItem = new Gson().fromJson(response, SupportTitleItem.class);
        // Both checks must pass: content must be present and status must match "success" in any
        // letter case, so "SUCCESS" also passes. Otherwise the view is not called and nothing is
        // shown.
        if (supportTitleItem != null && (supportTitleItem.content != null && supportTitleItem.status.equalsIgnoreCase("success"))) {
            mChatProblemView.showSupportTitle(supportTitleItem);
        }
    }


}

package com.calrivo.controller.FaqCtrl;

import android.content.Context;

import com.calrivo.api_helper.RetrofitClient;
import com.calrivo.model.FAQItem;
import com.calrivo.utils.Constant;
import com.calrivo.utils.MyApplication;
import com.calrivo.utils.NetworkConnection;
import com.calrivo.utils.ProgressDialogHelper;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter that fetches the FAQ entries and passes the parsed item to the view.
 */
public class FaqImpl implements FaqPresenter {

    FaqView mFaqView;
    Context mContext;
    ProgressDialogHelper mProgressDialogHelper;

    public FaqImpl(Context context, FaqView faqView) {
        this.mContext = context;
        this.mFaqView = faqView;
        mProgressDialogHelper = new ProgressDialogHelper(context);
    }

    @Override
    public void getFaq() {
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            mProgressDialogHelper.showProgressDialog();
            RetrofitClient.getApiService()
                    .getFaq(MyApplication.preferences.getId())
                    .enqueue(new Callback<String>() {

                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            mProgressDialogHelper.hideProgressDialog();
                            if (response.body() != null) {
                                FAQItem faqItem = new Gson().fromJson(response.body(), FAQItem.class);
                                mFaqView.showFaq(faqItem);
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

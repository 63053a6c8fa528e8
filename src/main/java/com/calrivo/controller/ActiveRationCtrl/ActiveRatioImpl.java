package com.calrivo.controller.ActiveRationCtrl;

import android.content.Context;

import com.calrivo.api_helper.RetrofitClient;
import com.calrivo.utils.Constant;
import com.calrivo.utils.MyApplication;
import com.calrivo.utils.NetworkConnection;
import com.calrivo.utils.ProgressDialogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter that fetches the user's active ratio and hands the raw body to the view.
 */
public class ActiveRatioImpl implements ActiveRatioPresenter {

    Context mContext;
    ActiveRatioView mActiveRatioView;
    ProgressDialogHelper mProgressDialogHelper;

    public ActiveRatioImpl(Context context, ActiveRatioView activeRatioView) {
        mContext = context;
        mActiveRatioView = activeRatioView;
        mProgressDialogHelper = new ProgressDialogHelper(context);
    }

    @Override
    public void getActiveRatio() {
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            mProgressDialogHelper.showProgressDialog();
            RetrofitClient.getApiService().getActiveRatio(MyApplication.preferences.getId()).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    mProgressDialogHelper.hideProgressDialog();
                    if (response.body() != null && !response.body().equalsIgnoreCase("")) {
                        mActiveRatioView.showActiveRatio(response.body());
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
}

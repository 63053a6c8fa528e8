/*
 * Sends a wallet request through the shared Retrofit API service and hands the raw string reply to
 * a WalletView. getWalletValue checks connectivity first, shows a progress dialog and enqueues the
 * call, so the reply arrives asynchronously. Each callback path hides the dialog before it either
 * passes the body on or shows the stored internet error message. The context given to the
 * constructor backs both the dialog and the error display.
 */
package com.calrivo.controller.WalletCtrl;

import android.content.Context;

import com.calrivo.api_helper.RetrofitClient;
import com.calrivo.utils.Constant;
import com.calrivo.utils.MyApplication;
import com.calrivo.utils.NetworkConnection;
import com.calrivo.utils.ProgressDialogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletImpl implements WalletPresenter {
    WalletView mWalletView;
    Context mContext;

    ProgressDialogHelper mProgressDialogHelper;

    /**
     * The progress helper is built once here, so the same helper shows and hides the dialog for
     * every request made through this instance.
     */
    public WalletImpl(Context context, WalletView mWalletView) {
        this.mContext = context;
        this.mWalletView = mWalletView;
        mProgressDialogHelper = new ProgressDialogHelper(mContext);
    }

    @Override
    public void getWalletValue(String idValue, String TYPE, final String method, String accDetail) {
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            mProgressDialogHelper.showProgressDialog();
            Call<String> call = RetrofitClient.getApiService().doWallet(idValue, TYPE, method, accDetail);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    mProgressDialogHelper.hideProgressDialog();
                    // A response without a body, such as a non-2xx reply in Retrofit, shows the
                    // internet error instead of reaching the view.
                    if (response.body() != null) {
                        mWalletView.showWalletValue(response.body());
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
            // When offline, no call is made and no dialog is shown, only the error.
            Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }
}

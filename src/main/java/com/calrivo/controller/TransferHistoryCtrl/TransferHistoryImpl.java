/*
 * Presenter that fetches the user's transfer history for a given transfer type, parses the JSON
 * body with Gson into a TransferPointHistoryItem and passes it to the view. Connectivity is
 * checked first; the progress dialog is shown before the call and hidden in both callbacks. Only a
 * null body, a failed call or no network shows the internet error, while parsing problems reach
 * the view as a null model.
 */
package com.calrivo.controller.TransferHistoryCtrl;

import android.content.Context;
import android.util.Log;

import com.calrivo.api_helper.RetrofitClient;
import com.calrivo.model.TransferPointHistoryItem;
import com.calrivo.utils.Constant;
import com.calrivo.utils.MyApplication;
import com.calrivo.utils.NetworkConnection;
import com.calrivo.utils.ProgressDialogHelper;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferHistoryImpl implements TransferHistoryPresenter {

    Context mContext;
    TransferHistoryView mTransferHistoryView;
    ProgressDialogHelper mProgressDialogHelper;
    /**
     * Log tag for the response body, which is written at error level on every reply.
     */
    private static final String TAG = "TransferHistoryImpl";

    public TransferHistoryImpl(Context context, TransferHistoryView transferHistoryView) {
        mContext = context;
        mTransferHistoryView = transferHistoryView;
        mProgressDialogHelper = new ProgressDialogHelper(context);
    }

    @Override
    public void getTransferHistoryList(String transferType) {
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            mProgressDialogHelper.showProgressDialog();

            // The transfer type comes first and the stored user id second, matching the service
            // method's parameter order.
            RetrofitClient.getApiService().doDomesticTransferHistory(
                    transferType, MyApplication.preferences.getId()
            ).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    Log.e(TAG, "onResponse: "+response.body() );
                    mProgressDialogHelper.hideProgressDialog();
                    // Only null is rejected here, so an empty string goes on to parsing instead of
                    // the error dialog.
                    if (response.body() != null) {
                        parseTransferHistory(response.body());
                    }else{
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

    private void parseTransferHistory(String body) {
        // Gson returns null for an empty body, and that null is still passed to showHistory. Parse
        // exceptions are printed and the view gets null too.
        try{
            TransferPointHistoryItem model=new Gson().fromJson(body,TransferPointHistoryItem.class);
            mTransferHistoryView.showHistory(model);
        }catch (Exception e){
            e.printStackTrace();
            mTransferHistoryView.showHistory(null);
        }
    }
}

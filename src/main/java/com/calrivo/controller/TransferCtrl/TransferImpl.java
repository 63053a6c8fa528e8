/*
 * Presenter for a points-transfer screen that issues three Retrofit calls (charge lookup, transfer
 * request, domestic exchange) and hands each raw String body to a matching TransferView callback.
 * Every method follows the same sequence: check connectivity, show the shared progress dialog,
 * enqueue the call, then hide the dialog first thing in whichever callback fires. A null or empty
 * body, a failed call and no network all end in the same internet-error dialog, so the view is
 * only called with a non-empty body.
 */
package com.calrivo.controller.TransferCtrl;

import android.content.Context;

import com.calrivo.api_helper.RetrofitClient;
import com.calrivo.utils.Constant;
import com.calrivo.utils.MyApplication;
import com.calrivo.utils.NetworkConnection;
import com.calrivo.utils.ProgressDialogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferImpl implements TransferPresenter {

    Context mContext;
    TransferView mTransferView;
    /**
     * Built once from the constructor's context and reused by every request, so the dialog is
     * shown and hidden on the same helper instance.
     */
    ProgressDialogHelper mProgressDialogHelper;

    public TransferImpl(Context context, TransferView transferView) {
        mContext = context;
        mTransferView = transferView;
        mProgressDialogHelper = new ProgressDialogHelper(context);
    }

    @Override
    public void getApiCharges(String charge_type) {
        // With no network nothing is enqueued and no progress dialog is shown; only the error
        // appears, so there is nothing to hide later.
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            mProgressDialogHelper.showProgressDialog();
            // The request carries the logged-in user's id from preferences alongside the caller's
            // charge_type; the body is passed to showCharges unparsed.
            RetrofitClient.getApiService().doGetCharge(MyApplication.preferences.getId(), charge_type).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Hiding comes before any branch so the dialog closes whether the body is used
                    // or rejected.
                    mProgressDialogHelper.hideProgressDialog();
                    // A body of "" counts as no answer and gets the same internet-error dialog as
                    // a failed call.
                    if (response.body() != null && !response.body().equalsIgnoreCase("")) {
                        mTransferView.showCharges(response.body());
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

    @Override
    public void makeTransferRequest(String id, String to_customer_id, String to_customer_name, String points, String domestic_transfer_charge, String export, String from_currency, String to_currency, String total_to_be_paid, String payment_mode, String remarks) {
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            mProgressDialogHelper.showProgressDialog();
            // The stored user id goes first, followed by the caller's id and the ten transfer
            // fields in this exact order; the arguments are positional Strings, so swapping any
            // two still compiles but sends the wrong values.
            RetrofitClient.getApiService().dogDomesticTransferRequest(
                    MyApplication.preferences.getId(),
                    id, to_customer_id, to_customer_name,
                    points, domestic_transfer_charge, export,from_currency,
                    to_currency, total_to_be_paid, payment_mode, remarks
            ).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    mProgressDialogHelper.hideProgressDialog();
                    if (response.body() != null && !response.body().equalsIgnoreCase("")) {
                        // The reply is forwarded without inspection, so any non-empty body,
                        // including a server-side rejection, reaches showTransferResponse rather
                        // than the error dialog.
                        mTransferView.showTransferResponse(response.body());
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

    @Override
    public void domesticExchanges(String id, String to_customer_name, String mobile_no, String points) {
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            mProgressDialogHelper.showProgressDialog();
            // Unlike the other two requests, this one sends only the caller-supplied id and no id
            // read from preferences.
            RetrofitClient.getApiService().doDomesticExchanges(id, to_customer_name, mobile_no, points).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    mProgressDialogHelper.hideProgressDialog();
                    if (response.body() != null && !response.body().equalsIgnoreCase("")) {
                        mTransferView.showDomesticExchangeResponse(response.body());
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

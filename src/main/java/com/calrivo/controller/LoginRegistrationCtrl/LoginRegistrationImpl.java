/*
 * Loads server general settings before the login or registration fields are checked.
 * checkLoginField tests connectivity, shows a progress dialog and enqueues generalSetting. A
 * non-null body is parsed, its referral-code and compulsory values are written to
 * MyApplication.preferences, and only then is the view's checkField called. No network, a failed
 * call or an empty body opens a full-screen dialog instead, and its OK button closes the current
 * activity.
 */
package com.calrivo.controller.LoginRegistrationCtrl;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.calrivo.R;
import com.calrivo.api_helper.ApiService;
import com.calrivo.api_helper.RetrofitClient;
import com.calrivo.utils.MyApplication;
import com.calrivo.utils.NetworkConnection;
import com.calrivo.utils.ProgressDialogHelper;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginRegistrationImpl implements LoginRegistrationPresenter {
    /**
     * Used for the network check, the progress helper and the dialogs. It must be an
     * AppCompatActivity, because the error dialog's OK button casts it in order to call finish.
     */
    Context mContext;
    LoginRegistrationView mLoginRegistrationView;
    ProgressDialogHelper mProgressDialogHelper;

    public LoginRegistrationImpl(Context mContext, LoginRegistrationView mLoginRegistrationView) {
        this.mContext = mContext;
        this.mLoginRegistrationView = mLoginRegistrationView;
        this.mProgressDialogHelper=new ProgressDialogHelper(mContext);
    }

    @Override
    public void checkLoginField() {

        // With no network, no request is sent and the blocking dialog below is shown, as it is when
        // the request fails.
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            ApiService apiService = RetrofitClient.getApiService();
             // Shown before the call is enqueued and hidden first in both callbacks, so every
             // outcome of the request closes it.
             mProgressDialogHelper.showProgressDialog();
            apiService.generalSetting().enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    mProgressDialogHelper.hideProgressDialog();
                    // With a null body (e.g. a non-2xx reply), preferences stay unchanged and the
                    // blocking dialog shows instead of checkField.
                    if (response.body() != null) {

                        parseLoginFieldResponse(response.body());

                    } else {
                        showInternetConnectionErrorDialog();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    mProgressDialogHelper.hideProgressDialog();
                    showInternetConnectionErrorDialog();
                }
            });

        } else {
            showInternetConnectionErrorDialog();
        }
    }

    /**
     * OK dismisses the dialog and then finishes the activity, so a settings failure leaves the
     * screen rather than retrying the request.
     */
    public void showInternetConnectionErrorDialog() {
        final Dialog dialog = new Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        TextView textView = dialog.findViewById(R.id.taxtMessage);
        textView.setText(R.string.check_connection);
        dialog.show();
        TextView txtOk = dialog.findViewById(R.id.txtOk);
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ((AppCompatActivity)mContext).finish();

            }
        });
    }

    private void parseLoginFieldResponse(String response) {
        JSONObject jsonObject = null;
        try {
            // Only this constructor throws JSONException here. On malformed text the trace is
            // printed, preferences stay untouched, checkField is not called and no dialog appears.
            jsonObject = new JSONObject(response);

            // optInt gives 0 when the key is missing or not numeric, and it coerces numeric
            // strings, so {"isReferCode":"1"} stores 1. optString gives an empty string when
            // isCompulsory is missing.
            int isReferCode = jsonObject.optInt("isReferCode");
            MyApplication.preferences.setIsReferralCode(isReferCode);
            MyApplication.preferences.setisCompulsory(jsonObject.optString("isCompulsory"));

            // Runs after both preference writes, so the new values are already stored when the
            // view checks its fields.
            mLoginRegistrationView.checkField();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

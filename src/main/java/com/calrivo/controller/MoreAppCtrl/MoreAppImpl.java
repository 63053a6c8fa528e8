/*
 * Fetches the list of apps for the stored user id and hands it to the view. getUploadScreenshotApp
 * checks connectivity, shows progress and enqueues getListApp. On a non-null body, Gson converts
 * the whole JSON string into one BonusTaskItem for showUploadScreenshotApp. No network or a failed
 * call shows the internet error through Constant.showError.
 */
package com.calrivo.controller.MoreAppCtrl;

import android.content.Context;

import com.calrivo.api_helper.ApiService;
import com.calrivo.api_helper.RetrofitClient;
import com.calrivo.model.BonusTaskItem;
import com.calrivo.utils.Constant;
import com.calrivo.utils.MyApplication;
import com.calrivo.utils.NetworkConnection;
import com.calrivo.utils.ProgressDialogHelper;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreAppImpl implements MoreAppPresenter {
   Context mContext;
   /**
    * Holds the MoreAppView that receives the parsed item, despite the field's name.
    */
   MoreAppView mBonusTaskView;
   ProgressDialogHelper mProgressDialogHelper;

    public MoreAppImpl(Context mContext, MoreAppView mBonusTaskView) {
        this.mContext = mContext;
        this.mBonusTaskView = mBonusTaskView;
        this.mProgressDialogHelper=new ProgressDialogHelper(mContext);
    }

    @Override
    public void getUploadScreenshotApp() {

        if (NetworkConnection.isNetworkAvailable(mContext)){
            mProgressDialogHelper.showProgressDialog();
            ApiService apiService = RetrofitClient.getApiService();
            apiService.getListApp(MyApplication.preferences.getId())
                    .enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    mProgressDialogHelper.hideProgressDialog();
                    Gson gson = new Gson();

                    // A null body shows no error and the view is not called, unlike the failure
                    // path. Only the progress dialog is closed.
                    if (response.body()!=null){
                        BonusTaskItem bonusTaskItem = gson.fromJson(response.body(), BonusTaskItem.class);
                         mBonusTaskView.showUploadScreenshotApp(bonusTaskItem);
                    }

                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    mProgressDialogHelper.hideProgressDialog();
                    // The title is fixed in Constant, while the message text is read from
                    // preferences through getInternetMessage.
                    Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                }
            });
        }else{
            Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }

    }
}

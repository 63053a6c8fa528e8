/*
 * Presenter that fetches a video list, stores the ad time from the reply in preferences and builds
 * a VideoItem array for the view. The call is enqueued only when online, with the progress dialog
 * shown before and hidden in either callback; parseVideoResponse then reads the body with
 * org.json. The view hears only about a reply whose status is success and whose content has at
 * least one entry; other replies end without any message.
 */
package com.calrivo.controller.VideoCtrl;

import android.content.Context;

import com.calrivo.api_helper.RetrofitClient;
import com.calrivo.model.VideoItem;
import com.calrivo.utils.Constant;
import com.calrivo.utils.MyApplication;
import com.calrivo.utils.NetworkConnection;
import com.calrivo.utils.ProgressDialogHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoImpl implements VideoPresenter {

    Context mContext;
    VideoView mVideoView;
    ProgressDialogHelper mProgressDialogHelper;

    public VideoImpl(Context context, VideoView videoView) {
        mContext = context;
        mVideoView = videoView;
        mProgressDialogHelper = new ProgressDialogHelper(context);
    }

    @Override
    public void getVideo(String id, String corp_id, String login_token, String condition) {
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            mProgressDialogHelper.showProgressDialog();
            RetrofitClient.getApiService().doVideo(id, corp_id, login_token, condition).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    mProgressDialogHelper.hideProgressDialog();
                    // A null or empty body just closes the dialog; no error dialog and no view
                    // call follow.
                    if (response.body() != null && !response.body().equalsIgnoreCase("")) {
                        parseVideoResponse(response.body());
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

    private void parseVideoResponse(String response) {
        try {
            JSONObject responseObj = new JSONObject(response);
            // The status check ignores case, so "Success" or "SUCCESS" also pass; a missing status
            // reads as "" and fails.
            if (responseObj.optString("status").equalsIgnoreCase("success")) {
                // Saved before the content is checked, so the ad time is stored even when the list
                // turns out empty; a missing key stores an empty string.
                String adTime = responseObj.optString("adtime");
                MyApplication.preferences.setVideoAdTime(adTime);
                JSONArray content = responseObj.optJSONArray("content");
                VideoItem[] items;
                // The array is sized to the JSON array, so three entries give items of length 3,
                // filled in server order at indexes 0 to 2.
                if (content != null && content.length() > 0) {
                    items = new VideoItem[content.length()];
                    for (int i = 0; i < content.length(); i++) {
                        JSONObject object = content.optJSONObject(i);
                        VideoItem videoItem = new VideoItem();
                        // getString throws when a key is absent, which jumps to the catch and
                        // drops the whole list, so one incomplete entry means showVideo is never
                        // called.
                        videoItem.setVideo_category_id(object.getString("video_category_id"));
                        videoItem.setId(object.getString("id"));
                        videoItem.setCode(object.getString("code"));
                        videoItem.setName(object.getString("name"));
                        videoItem.setLink(object.getString("link"));
                        items[i] = videoItem;
                    }
                    mVideoView.showVideo(items);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

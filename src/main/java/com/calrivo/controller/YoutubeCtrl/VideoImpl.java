/*
 * Fetches the current user's video list and turns its JSON reply into YoutubeItem objects for a
 * VideoView. showVideoList checks connectivity, shows a progress dialog and enqueues a Retrofit
 * call keyed by the stored user id. The callback hides the dialog and passes a non-null body to
 * parseVideoResponse. Parsing builds a fresh list each time and calls showList only when the
 * reply's status is success, so other statuses and malformed JSON leave the view untouched.
 */
package com.calrivo.controller.YoutubeCtrl;

import android.content.Context;
import android.util.Log;

import com.calrivo.api_helper.RetrofitClient;
import com.calrivo.model.YoutubeItem;
import com.calrivo.utils.Constant;
import com.calrivo.utils.MyApplication;
import com.calrivo.utils.NetworkConnection;
import com.calrivo.utils.ProgressDialogHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoImpl implements VideoPresontor {
    private static final String TAG = "VideoImpl";
    VideoView videoView;
    /**
     * Replaced by a new list on every parse, so a view holding the previous list keeps it
     * unchanged.
     */
    ArrayList<YoutubeItem> arrayVideoItem;
    Context context;

    ProgressDialogHelper mProgressDialogHelper;

    public VideoImpl(Context context, VideoView videoView) {
        this.videoView = videoView;
        this.context = context;
        mProgressDialogHelper = new ProgressDialogHelper(context);
    }

    @Override
    public void showVideoList() {

        if (NetworkConnection.isNetworkAvailable(context)) {
            mProgressDialogHelper.showProgressDialog();
            Call<String> call = RetrofitClient.getApiService().doYoutube(MyApplication.preferences.getId());
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    Log.e(TAG, "onResponse: " + response.body());
                    mProgressDialogHelper.hideProgressDialog();
                    // A null body, which Retrofit gives for non-2xx replies, shows the error
                    // instead of being parsed.
                    if (response.body() != null) {
                        parseVideoResponse(response.body());
                    } else {
                        Constant.showError(context, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A failed call closes the dialog and shows the error, as the offline and
                    // empty-body cases do.
                    mProgressDialogHelper.hideProgressDialog();
                    Constant.showError(context, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                }
            });
        } else {
            Constant.showError(context, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }

    private void parseVideoResponse(String data) {
        arrayVideoItem = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(data);

            // optString never returns null, so this comparison cannot throw; any status other than
            // success, ignoring case, skips the list.
            if (json.optString("status").equalsIgnoreCase("success")) {
                Log.e(TAG, "parseVideoResponse: " + "");
                // getJSONArray throws when content is missing or not an array, which lands in the
                // catch and skips showList.
                JSONArray jsonArray = json.getJSONArray("content");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject itemObject = jsonArray.getJSONObject(i);

                    YoutubeItem item = new YoutubeItem();

                    // The opt getters fall back to defaults, such as 0 for ints, so an item with
                    // missing fields is still added rather than failing.
                    item.setId(itemObject.optInt("id"));
                    item.setPoint(itemObject.optInt("point"));
                    item.setChannel_name(itemObject.optString("channel_name"));
                    item.setLink(itemObject.optString("link"));
                    item.setIs_today_visit(itemObject.optInt("is_today_visit"));
                    arrayVideoItem.add(item);
                }

                // An empty content array still reaches the view, as an empty list.
                videoView.showList(arrayVideoItem, "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

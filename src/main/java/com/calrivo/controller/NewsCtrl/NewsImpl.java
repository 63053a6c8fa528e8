/*
 * Requests the news list and turns the JSON reply into NewsItem objects for the view. getNewsList
 * checks connectivity, shows progress, and sends the user id, GCM id, app name and Wi-Fi status to
 * doNews. A non-null body goes to parseNewsResponse, which builds the list and calls showList
 * once. No network, a failed call or a null body shows the internet error and does not call the
 * view.
 */
package com.calrivo.controller.NewsCtrl;

import android.content.Context;
import android.util.Log;

import com.calrivo.R;
import com.calrivo.api_helper.ApiService;
import com.calrivo.api_helper.RetrofitClient;
import com.calrivo.model.NewsItem;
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

public class NewsImpl implements NewsPresontor {
    private static final String TAG ="NewsImpl" ;
    Context context;
    NewsView newsView;
    /**
     * Rebuilt from scratch on each parse, so items from an earlier response are never kept. This
     * same list object is passed to the view.
     */
    ArrayList<NewsItem> arrayNews;
    ProgressDialogHelper mProgressDialogHelper;

    public NewsImpl(Context context, NewsView newsView) {
        this.context = context;
        this.newsView = newsView;
        this.mProgressDialogHelper=new ProgressDialogHelper(context);
    }

    @Override
    public void getNewsList() {

        if (NetworkConnection.isNetworkAvailable(context)) {

            mProgressDialogHelper.showProgressDialog();
            ApiService apiService = RetrofitClient.getApiService();
            apiService.doNews(MyApplication.preferences.getId(), MyApplication.preferences.getGcm_id(),
                    context.getString(R.string.appname), Constant.getWiFiStatus(context))
                    .enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {

                    // Logs the raw body at error level on every response, before the null check,
                    // so a null body is logged as "null".
                    Log.e(TAG, "onResponse: "+response.body() );

                    mProgressDialogHelper.hideProgressDialog();
                    // Like onFailure, a null body shows the internet error dialog.
                    if (response.body()!=null){
                        parseNewsResponse(response.body());
                    }else{
                        Constant.showError(context, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                    }

                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // Failure hides the progress dialog and shows the internet error.
                    mProgressDialogHelper.hideProgressDialog();
                    Constant.showError(context, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                }
            });

        } else {
           Constant.showError(context, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }

    private void parseNewsResponse(String response) {
        arrayNews = new ArrayList<NewsItem>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getJSONArray throws if "content" is missing or is not an array, and the view then gets
            // an empty list. Missing item fields become empty strings.
            JSONArray jsonArray = jsonObject.getJSONArray("content");
            for (int i = 0; i < jsonArray.length(); i++) {
                // getJSONObject throws if any element is not an object, and the catch then drops
                // every item already parsed. For example, content [{"id":"7","title":"A"}] gives
                // one NewsItem with id 7 and title A.
                JSONObject itemObject = jsonArray.getJSONObject(i);

                NewsItem newsItem = new NewsItem();
                newsItem.setId(itemObject.optString("id"));
                newsItem.setPhoto(itemObject.optString("photo"));
                newsItem.setTitle(itemObject.optString("title"));
                newsItem.setDescription(itemObject.optString("description"));
                newsItem.setLanguage(itemObject.optString("language"));
                arrayNews.add(newsItem);


            }
            // Called once with the whole list; an empty array shows the not-found text.
            newsView.showList(arrayNews);
        } catch (JSONException e) {
            e.printStackTrace();
            // A fresh empty list is sent instead of arrayNews, so partial results never reach the
            // view.
            newsView.showList(new ArrayList<NewsItem>());
        }
    }


}

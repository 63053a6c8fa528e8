/*
 * Loads the user's team list from the server and shows it in a RecyclerView, with a no-result
 * text, a points balance and optional ads. onCreate sets up the views and calls showNetworkList.
 * That method checks connectivity, shows a blocking progress dialog and enqueues a Retrofit call
 * kept in the call field. The callback hides the dialog and hands the raw body to
 * parseNetworkRespoce, which builds NetworkItem objects from the JSON and picks between the
 * adapter, a server message and the no-result text. Pull to refresh repeats the request, and
 * onDestroy cancels any stored call.
 */
package com.calrivo.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrivo.R;
import com.calrivo.adapter.NetworkListAdapter1;
import com.calrivo.api_helper.ApiService;
import com.calrivo.api_helper.RetrofitClient;
import com.calrivo.model.NetworkItem;
import com.calrivo.utils.Constant;
import com.calrivo.utils.MyApplication;
import com.calrivo.utils.NetworkConnection;
import com.calrivo.utils.Preferences;
import com.calrivo.utils.Settings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyTeamActivity extends AppCompatActivity {

    @BindView(R.id.networkListView)
    RecyclerView networkListView;
    /**
     * Rebuilt on every parse, so it holds only the latest response's items.
     */
    ArrayList<NetworkItem> arrayNetworkItem;
    /**
     * Set by showProgressbar and read by hidePrograsbar, which assumes it is non-null.
     */
    ProgressDialog pd;
    /**
     * Holds the most recent request so onDestroy can cancel it; a refresh overwrites it.
     */
    Call<String> call;
    @BindView(R.id.txtNoResult)
    TextView txtNoResult;

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.tv_account_points)
    TextView tvPoint;

    private Settings settings;

    private static final String TAG = "NetworkActivity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.network_activity);
        ButterKnife.bind(this);
        tvTitle.setText("My Team");
        settings = new Settings(this);
        // Sets the balance once here; onResume sets it again.
        settings.setUserDetails(tvPoint);

        if (Constant.checkWifiStatus(this)) {
            if(Constant.checkUserBlockStatus()) {
                initAds();
                showFullScreenAds();
            }
        }
        Constant.showBlockDialog(this);
        txtNoResult.setVisibility(View.GONE);

        networkListView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        networkListView.setLayoutManager(mLayoutManager);

        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        // The swipe spinner is stopped at once, here and in onRefresh, because the progress dialog
        // is this screen's loading indicator.
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
                showNetworkList();
            }
        });
        // First load; later loads come only from pull to refresh.
        showNetworkList();
    }

    public void showFullScreenAds(){
        Random rand = new Random();
        int randomAdsShow = rand.nextInt(5);
        Constant.ShowFullScreenAds(this,randomAdsShow);
    }

    private void initAds() {
        // Only a non-empty banner list gets an ad, and Preferences.lastAdShowID must be a valid
        // index into it.
        if (Preferences.stringBannerArray != null && Preferences.stringBannerArray.length > 0) {
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            View adLayout = findViewById(R.id.layoutViewAdd);

            Log.e("Ad ", "" + Preferences.stringBannerArray[Preferences.lastAdShowID]);
            // The current lastAdShowID is read before Constant.setCounter runs.
            adView.setAdUnitId(Preferences.stringBannerArray[Preferences.lastAdShowID]);
            Constant.setCounter();
            ((LinearLayout) adLayout).addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }

    private void showNetworkList() {
        if (NetworkConnection.isNetworkAvailable(getApplicationContext())) {
            // The dialog is shown before call is assigned, so pd is set whenever call is non-null,
            // which onDestroy relies on.
            showProgressbar();
            ApiService apiService = RetrofitClient.getApiService();
            Log.e(TAG, "showNetworkList userid: " + MyApplication.preferences.getId());
            Log.e(TAG, "showNetworkList gcmid: " + MyApplication.preferences.getGcm_id());
            Log.e(TAG, "showNetworkList eifi: " + Constant.getWiFiStatus(getApplicationContext()));

            // Sends the stored user id, the stored gcm id, the appname string and Constant's Wi-Fi
            // status.
            call = apiService.doNetwork(MyApplication.preferences.getId(),
                    MyApplication.preferences.getGcm_id(),
                    getString(R.string.appname), Constant.getWiFiStatus(getApplicationContext()));
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    Log.e(TAG, "onResponse: " + response.body());
                    // Hidden first, so every response dismisses the dialog, with or without a
                    // body.
                    hidePrograsbar();
                    if (response.body() != null) {
                        // Any non-null body goes to the parser. A null body, as Retrofit gives for
                        // an error status, shows the internet error instead.
                        parseNetworkRespoce(response.body());
                    } else {
                        Constant.showError(MyTeamActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    hidePrograsbar();
                    // A call cancelled in onDestroy has no screen left to show the error on.
                    if (!call.isCanceled()) {
                        Constant.showError(MyTeamActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                    }
                }
            });
        } else {
            // Without a connection no request is made and no dialog is shown.
            Constant.showError(MyTeamActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }

    private void parseNetworkRespoce(String responce) {

        // Each parse starts a fresh list and drops the shown one, so earlier results are discarded.
        arrayNetworkItem = new ArrayList<>();
        networkListView.setAdapter(null);
        try {
            // A malformed body, or one without a "content" array, throws here or below and lands
            // in the catch. The catch shows the no-result text without a dialog.
            JSONObject jsonObj = new JSONObject(responce);
            // optString returns "" for a missing key, so a missing status fails the success check
            // and a missing message gives an empty dialog text.
            String status = jsonObj.optString("status");
            String message = jsonObj.optString("message");

            JSONArray jsonContentArr = jsonObj.getJSONArray("content");

            for (int i = 0; i < jsonContentArr.length(); i++) {
                NetworkItem item = new NetworkItem();
                JSONObject jsonContentObj = jsonContentArr.getJSONObject(i);
                item.setId(jsonContentObj.optString("id"));
                item.setMobile_no(jsonContentObj.optString("mobile_no"));
                item.setUsername(jsonContentObj.optString("username"));
                item.setBlock_status(jsonContentObj.optString("block_status"));
                item.setUser_count(jsonContentObj.optString("user_count"));
                item.setTotal_user_count(jsonContentObj.optString("total_user_count"));
                item.setAll_total_user(jsonContentObj.optString("all_total_user"));
                // Every entry is parsed before status is checked, so items are built even for a
                // failed response.
                arrayNetworkItem.add(item);
            }

            // status is compared case-sensitively.
            if (arrayNetworkItem != null && status.equals("success")) {
                Log.e(TAG, "parseNetworkRespoce: ");
                if (arrayNetworkItem.size() > 0) {
                    Log.e(TAG, "parseNetworkRespoce --: ");
                    // On success with items, the server message appears as a toast and not a
                    // dialog.
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                    NetworkListAdapter1 adapter = new NetworkListAdapter1(this, arrayNetworkItem);
                    networkListView.setAdapter(adapter);
                    txtNoResult.setVisibility(View.GONE);
                } else {
                    // On success with an empty list, the server message is shown.
                    Constant.showError(this, "Response From Server", message);
                    txtNoResult.setVisibility(View.VISIBLE);
                }
            } else {
                // For example {"status":"fail","message":"m","content":[]} builds no items, skips
                // the success branch and shows "m" in a dialog along with the no-result text.
                if (responce != null) {
                    Constant.showError(this, "Response From Server", message);
                }
                txtNoResult.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

            txtNoResult.setVisibility(View.VISIBLE);
            e.printStackTrace();
        }

    }

    public void showProgressbar() {
        // Each call builds a new dialog and replaces pd. Back and outside touches cannot dismiss
        // it; only hidePrograsbar can.
        pd = new ProgressDialog(this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        Intent intent = new Intent(this, FaqActivity.class);
        startActivity(intent);
    }

    public void hidePrograsbar() {
        // pd must already be set. It is dismissed only while showing, so a second call does
        // nothing.
        if (pd.isShowing()) {
            pd.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the balance whenever the screen returns.
        settings.setUserDetails(tvPoint);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: ");
        if (call != null) {
            // Cancelling makes Retrofit deliver onFailure with isCanceled true, so no error dialog
            // appears. The progress dialog is dismissed here as well, without waiting for that
            // callback.
            call.cancel();
            hidePrograsbar();
        }
    }
}

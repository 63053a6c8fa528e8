/*
 * Shows a list of notifications fetched from the server. onCreate binds views, shows a banner and
 * a full-screen ad when both Constant checks pass, fills the account points line, then starts
 * getNotification. That request runs asynchronously behind a blocking progress dialog. Its String
 * body is parsed with Gson and handed to an inner adapter; otherwise the empty message or an
 * internet error is shown. The call and dialog live in fields so onDestroy can cancel the request
 * and close the dialog, while the adapter tracks a single expanded row.
 */
package com.calrivo.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrivo.R;
import com.calrivo.api_helper.RetrofitClient;
import com.calrivo.model.NotificationItem;
import com.calrivo.utils.Constant;
import com.calrivo.utils.MyApplication;
import com.calrivo.utils.NetworkConnection;
import com.calrivo.utils.Preferences;
import com.calrivo.utils.Settings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationActivity extends Activity {
    private static final String TAG = "NotificationActivity";

    @BindView(R.id.faqListView)
    ListView faqListView;

    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;

    @BindView(R.id.txtNoItemFound)
    TextView txtNoItemFound;

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;

    private Settings mSettings;

    /**
     * Created anew in each showProgressbar call and dismissed only in hidePrograsbar; null until
     * the first request starts.
     */
    ProgressDialog pd;
    /**
     * Kept so onDestroy can cancel a request still in flight; stays null when no network was
     * found, so onDestroy then skips both the cancel and the dialog.
     */
    Call<String> call;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_activity);
        ButterKnife.bind(this);

        // Ads load only when both Constant checks return true; otherwise the ad container keeps
        // what the layout defines.
        if(Constant.checkWifiStatus1(this) && Constant.checkUserBlockStatus())
        {
            initAds();
            showFullScreenAds();
        }

        mSettings = new Settings(this);
        mSettings.setUserDetails(tvAccountPoints);

        txtNoItemFound.setVisibility(View.GONE);
        tvTitle.setText("Notification");
        faqListView = findViewById(R.id.faqListView);

        mSettings = new Settings(this);
        mSettings.setUserDetails(tvAccountPoints);

        // Runs last because its callbacks write to the list view and the empty message set up
        // above.
        getNotification();
    }

    public void showFullScreenAds() {
        // nextInt(5) passes a value from 0 to 4 inclusive.
        Constant.ShowFullScreenAds(this, new Random().nextInt(5));
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    private void initAds() {
        // A null or empty banner array skips the banner entirely; otherwise the unit id is taken
        // at Preferences.lastAdShowID, which must be a valid index into the array.
        if (Preferences.stringBannerArray != null &&  Preferences.stringBannerArray.length > 0) {
            AdView mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.BANNER);
            View markerParent = findViewById(R.id.layoutViewAdd);

            Log.e("Ad ", "" + Preferences.stringBannerArray[Preferences.lastAdShowID]);
            mAdView.setAdUnitId(Preferences.stringBannerArray[Preferences.lastAdShowID]);

            Constant.setCounter();
            ((LinearLayout) markerParent).removeAllViews();
            ((LinearLayout) markerParent).addView(mAdView);
            // The container is emptied before the new banner is added, so repeated calls leave a
            // single banner.
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
    }

    private void getNotification() {
        // With no network no dialog is shown and the error appears at once.
        if (NetworkConnection.isNetworkAvailable(this)) {
            showProgressbar();
            // The response type is a raw String, so the JSON is parsed by hand in
            // parseNotificationResponse rather than by Retrofit.
            call = RetrofitClient.getApiService()
                    .doNotification( MyApplication.preferences.getId(), MyApplication.preferences.getGcm_id(), getString(R.string.appname), Constant.getWiFiStatus(this));
            // Retrofit on Android delivers both callbacks on the main thread, so they may touch
            // views directly.
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    Log.e(TAG, "onResponse: "+response.body() );
                    hidePrograsbar();
                    // Retrofit gives a null body for non-2xx responses, and that case is shown as
                    // an internet error rather than an empty list.
                    if (response.body() != null) {
                        parseNotificationResponse(response.body());
                    } else {
                        Constant.showError(NotificationActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // On failure the dialog closes and the internet error shows, unless onDestroy
                    // cancelled the call.
                    hidePrograsbar();
                    if (!call.isCanceled()) {
                        Constant.showError(NotificationActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                    }
                }
            });
        } else {
            Constant.showError(NotificationActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }

    private void parseNotificationResponse(String response) {
        try {

            // Malformed JSON throws here and falls to the catch below.
            NotificationItem content = new Gson().fromJson(response, NotificationItem.class);
            // status is read only after the null checks on content; a null status throws and
            // reaches the catch, which shows the empty message.
            if (content != null && content.content!=null && content.status.equals("success")) {


                // A new adapter is built for each response, so the expanded row resets to none
                // whenever the list loads.
                NotificationAdapter adapter = new NotificationAdapter(content.content);
                faqListView.setAdapter(adapter);
                txtNoItemFound.setVisibility(View.GONE);

            } else {
                txtNoItemFound.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any parse or render exception shows the empty message instead of an error dialog.
            txtNoItemFound.setVisibility(View.VISIBLE);
            e.printStackTrace();
        }
    }


    public void showProgressbar() {
        // The dialog cannot be cancelled by back or by touching outside it, so only a callback or
        // onDestroy closes it.
        pd = new ProgressDialog(this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();

    }

    public void hidePrograsbar() {
        // The isShowing check lets onDestroy and the later onFailure from the cancelled call both
        // call this without dismissing twice.
        if (pd.isShowing()) {
            pd.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: " );
        // The dialog is also closed here because it belongs to this activity's window, which is
        // being torn down.
        if (call != null) {
            call.cancel();
            hidePrograsbar();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private class NotificationAdapter extends BaseAdapter {
        private ArrayList<NotificationItem.Content> dataArrayList;
        /**
         * -1 means no row is expanded; only one index is held, so opening a row closes the one
         * open before.
         */
        private int selectedIndex = -1;

        NotificationAdapter(ArrayList<NotificationItem.Content> dataArrayList) {
            this.dataArrayList = dataArrayList;
        }

        @Override
        public int getCount() {
            // The list is non-null here because parseNotificationResponse builds the adapter only
            // after checking content.
            return dataArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id; the list is not reordered while this adapter is in
            // use.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Rows are inflated once and then recycled; the ViewHolder kept in the tag saves
            // repeated findViewById calls.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.list_item_notification, parent, false);
                holder = new ViewHolder();
                holder.linearLayout = convertView.findViewById(R.id.linearLayout);
                holder.imgExpand = convertView.findViewById(R.id.img_arrow);
                holder.txtNotification = convertView.findViewById(R.id.txtNotification);
                holder.txtAnswer = convertView.findViewById(R.id.txtAnswer1);
                holder.txtReadMore = convertView.findViewById(R.id.txtReadMore);
                holder.flReadMore = convertView.findViewById(R.id.fl_notification_read_more);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Because rows are recycled, both branches must set rotation and visibility, or a
            // reused row would keep the expanded state of the row it last showed.
            if(selectedIndex == position){
                holder.imgExpand.setRotation(180);
                holder.flReadMore.setVisibility(View.VISIBLE);
            }
            else{
                holder.flReadMore.setVisibility(View.GONE);
                holder.imgExpand.setRotation(0);
            }

            // All three text views show the same trimmed notification text.
            holder.txtNotification.setText(dataArrayList.get(position).notification.trim());
            holder.txtAnswer.setText(dataArrayList.get(position).notification.trim());
            holder.txtReadMore.setText(dataArrayList.get(position).notification.trim());

            // A new listener is set on each getView call and captures this row's position, so a
            // recycled view always toggles the row it currently shows.
            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with row 2 open, tapping row 2 sets -1 and collapses it; tapping
                    // row 5 instead sets 5, and the redraw collapses row 2 and expands row 5.
                    if (selectedIndex == position)
                        selectedIndex = -1;
                    else
                        selectedIndex = position;

                    notifyDataSetChanged();
                }
            });
            return convertView;

        }
    }

    /**
     * Caches one row's views; the fields are filled once, when the row is inflated.
     */
    private class ViewHolder {
        private LinearLayout linearLayout ,flReadMore;
        private TextView txtNotification, txtAnswer , txtReadMore;
        ImageView imgExpand;
    }
}

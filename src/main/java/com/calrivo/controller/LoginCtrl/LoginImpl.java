/*
 * Sends a login request and turns the server's JSON answer into stored preferences, shared ad and
 * menu lists, and the next screen. checkLogin checks connectivity, shows a progress dialog and
 * enqueues the call, and the callback passes a non-null body to parseLoginResponse. That method
 * branches on the status field: fail or deactive shows the server message, update shows an update
 * prompt, and any other status stores every field and starts the next activity. One dialog built
 * in the constructor is reused for every message, so its text, title and OK listener carry over
 * between attempts.
 */
package com.calrivo.controller.LoginCtrl;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.calrivo.R;
import com.calrivo.api_helper.RetrofitClient;
import com.calrivo.model.AdsItem;
import com.calrivo.model.FullAddScreen;
import com.calrivo.model.MenuItems;
import com.calrivo.ui.FullAddScreenActivity;
import com.calrivo.ui.HomeActivity;
import com.calrivo.ui.LoginActivity;
import com.calrivo.utils.MyApplication;
import com.calrivo.utils.NetworkConnection;
import com.calrivo.utils.Preferences;
import com.calrivo.utils.ProgressDialogHelper;
import com.google.gson.Gson;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds a Context that the navigation paths cast to LoginActivity, so it must be created with that
 * activity.
 */
public class LoginImpl implements LoginPresenter {

    private static final String TAG = "LoginImpl";
    ProgressDialogHelper mProgressDialogHelper;
    Context mContext;
    /**
     * The single dialog for errors and the update prompt; it is created once and shown again
     * rather than rebuilt.
     */
    Dialog dialog;
    /**
     * All of these point into the dialog's layout; tvErrorMessage and txtMessage are bound to the
     * same view id, so writing either changes the same text.
     */
    private TextView tvErrorMessage, txtMessage, txtOk, txtTitle, txtOkay;

    public LoginImpl(Context context) {
        mContext = context;
        mProgressDialogHelper = new ProgressDialogHelper(mContext);
        // The dialog and its views must exist before checkLogin runs, because it sets the OK
        // listener and message text on them.
        showErrorDialog();
    }

    @Override
    public void checkLogin(Map<String, String> params) {

        // Each attempt starts with an OK that only closes the dialog; a fail or update answer sets
        // its own.
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Offline, no request is made and only the connection message is shown; the progress
        // dialog never appears.
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            mProgressDialogHelper.showProgressDialog();

            // The params map is passed whole to the login endpoint; its keys are not read or
            // checked here.
            Call<String> call = RetrofitClient.getApiService().login(params);

            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Retrofit delivers callbacks on the Android main thread, which the dialog
                    // calls here need. The progress dialog is hidden first so it closes on every
                    // outcome.
                    mProgressDialogHelper.hideProgressDialog();

                    // A null body covers non-2xx responses, which get the same generic message as
                    // a network failure.
                    if (response.body() != null) {
                        parseLoginResponse(response.body());
                    } else {
                        tvErrorMessage.setText("Error in communicate with server");
                        dialog.show();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A network or conversion failure shows the same message as an empty body.
                    mProgressDialogHelper.hideProgressDialog();
                    tvErrorMessage.setText("Error in communicate with server");
                    dialog.show();
                }
            });

        } else {

            tvErrorMessage.setText("Connection is too slow or May be off. Try Again Later.");
            dialog.show();
        }
    }

    /**
     * Only a JSONException is caught here, and a missing required key turns into the generic
     * server error. Fields stored before the failing key stay written, while the login flag and
     * navigation are skipped.
     */
    private void parseLoginResponse(String response) {
        Gson gson = new Gson();
        // Only the length of the body is logged, not its content.
        Log.d(TAG, "parseLoginResponse: " + response.length());
        try {
            JSONObject mainJsonObject = new JSONObject(response);
            // The status is saved before it is checked, so a fail, deactive or update answer is
            // also left in preferences.
            MyApplication.preferences.setStatus(mainJsonObject.optString("status"));
            String message = mainJsonObject.optString("message");
            // Compared ignoring case, so "fail", "FAIL" and "deactive" all take this branch.
            // optString gives "" for a missing status, which falls through to the success path.
            if (MyApplication.preferences.getStatus().equalsIgnoreCase("fail") || MyApplication.preferences.getStatus().equalsIgnoreCase("deactive")) {
                tvErrorMessage.setText(mainJsonObject.optString("message"));
                dialog.show();
                // Replaces the close-only listener set in checkLogin, so OK here also finishes the
                // login screen.
                txtOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        ((LoginActivity) mContext).finish();
                    }
                });
            } else {
                // the update prompt is shown, and the login stops there
                if (MyApplication.preferences.getStatus().equalsIgnoreCase("update")) {
                    // getString throws when package_name is absent, which lands in the catch below
                    // and shows the generic error instead of the prompt.
                    final String package_name = mainJsonObject.getString("package_name");
                    txtMessage.setText(message);
                    // These text, gravity and title changes stay on the shared dialog; checkLogin
                    // resets only the OK listener on the next attempt.
                    txtMessage.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
                    txtTitle.setText("Update the App");
                    txtOk.setText("Update Now");
                    txtOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // package_name is parsed as a URI for a view intent; if nothing
                                // can open it, the exception is logged and the dialog still closes
                                // and the screen finishes.
                                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(package_name)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            dialog.dismiss();
                            ((LoginActivity) mContext).finish();
                        }
                    });

                    dialog.show();
                    return;

                }
                // Reached for every status other than fail, deactive and update, including an
                // empty one.
                Log.e(TAG, "parseResponse status: " + mainJsonObject.optString("status"));
                // optString returns "" for a missing key, so each absent field overwrites any
                // earlier stored value with an empty string rather than keeping it.
                MyApplication.preferences.setMessage(mainJsonObject.optString("message"));
                MyApplication.preferences.setInternetMessage(mainJsonObject.optString("internetMessage"));
                MyApplication.preferences.setExceptionMessage(mainJsonObject.optString("exceptionMessage"));

                MyApplication.preferences.setshare_message(mainJsonObject.optString("share_message"));
                MyApplication.preferences.setSpinValue(mainJsonObject.optString("spin_value"));
                MyApplication.preferences.setNotification(mainJsonObject.optString("notification"));
                // Cleared first so a repeat login rebuilds the joined text instead of appending to
                // the previous one.
                MyApplication.preferences.setNotificationMakeMsg("");
                // The notification string must be a JSON array; a missing field gives "", which
                // JSONArray rejects, so the whole login falls to the generic error.
                JSONArray jsonArray = new JSONArray(MyApplication.preferences.getNotification());
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject notification = jsonArray.getJSONObject(i);
                    // getString requires a value key in each entry; an entry without it aborts the
                    // login with the generic error.
                    String msg = notification.getString("value");
                    String oldMsg = MyApplication.preferences.getNotificationMakeMsg();
                    // Joins the value of each entry with " , ": entries with values A, B and C
                    // give "A , B , C", and an empty array leaves "".
                    MyApplication.preferences.setNotificationMakeMsg(oldMsg.isEmpty() ? msg : oldMsg + " , " + msg);
                }
                MyApplication.preferences.setsender_id(mainJsonObject.optString("sender_id"));
                MyApplication.preferences.setBalance(mainJsonObject.optString("balance"));
                MyApplication.preferences.setWifiMsg(mainJsonObject.optString("wifi_msg"));
                MyApplication.preferences.setAll_total_user(mainJsonObject.optString("all_total_user"));
                MyApplication.preferences.setBlock_reason(mainJsonObject.optString("block_reason"));
                MyApplication.preferences.setUser_status(mainJsonObject.optString("user_status"));
                MyApplication.preferences.setClick_status(mainJsonObject.optString("click_status"));
                MyApplication.preferences.setCurrent_status(mainJsonObject.optString("current_status"));
                MyApplication.preferences.setWifi_status(mainJsonObject.optString("wifi_status"));
                MyApplication.preferences.setAd_link(mainJsonObject.optString("ad_link"));
                MyApplication.preferences.setAd_photo(mainJsonObject.optString("ad_photo"));
                Log.e(TAG, "parseResponse income type: " + mainJsonObject.optString("income_type"));
                MyApplication.preferences.setIncome_type(mainJsonObject.optString("income_type"));
                MyApplication.preferences.setcustom_ads_status(mainJsonObject.optString("custom_ads_status"));
                MyApplication.preferences.setAds_link(mainJsonObject.optString("ads_link"));
                MyApplication.preferences.setAds_image(mainJsonObject.optString("ads_image"));
                MyApplication.preferences.setisClickable(mainJsonObject.optString("isClickable"));
                MyApplication.preferences.setyoutube_link(mainJsonObject.optString("youtube_link"));
                MyApplication.preferences.setFB_like(mainJsonObject.optString("FB_like"));
                // optInt yields 0 when the key is missing or not a number, so these three settings
                // default to 0.
                MyApplication.preferences.settime_social(mainJsonObject.optInt("time_social"));
                MyApplication.preferences.setClickTime(mainJsonObject.optInt("click_block_time"));
                MyApplication.preferences.setisGameMode(mainJsonObject.optInt("isGameMode"));


                // These activity flags and counters are copied as strings, unchanged from the
                // response.
                MyApplication.preferences.setimpressionActive(mainJsonObject.optString("impression"));
                MyApplication.preferences.setspinActive(mainJsonObject.optString("spin"));
                MyApplication.preferences.setcolor_quizActive(mainJsonObject.optString("color_quiz"));
                MyApplication.preferences.setemoji_quizActive(mainJsonObject.optString("emoji_quiz"));
                MyApplication.preferences.settotal_impression(mainJsonObject.optString("total_impression"));
                MyApplication.preferences.settoday_impression(mainJsonObject.optString("today_impression"));
                MyApplication.preferences.settotal_spin(mainJsonObject.optString("total_spin"));
                MyApplication.preferences.settoday_spin(mainJsonObject.optString("today_spin"));
                MyApplication.preferences.settotal_color_quiz(mainJsonObject.optString("total_color_quiz"));
                MyApplication.preferences.settoday_color_quiz(mainJsonObject.optString("today_color_quiz"));
                MyApplication.preferences.settotal_emoji_quiz(mainJsonObject.optString("total_emoji_quiz"));
                MyApplication.preferences.settoday_emoji_quiz(mainJsonObject.optString("today_emoji_quiz"));
                MyApplication.preferences.settotal_click(mainJsonObject.optString("total_click"));
                MyApplication.preferences.settoday_click(mainJsonObject.optString("today_click"));


                Log.e(TAG, "parseResponse isClickablek : " + mainJsonObject.optString("isClickable"));
                Log.e(TAG, "parseResponse clickBlockTime : " + MyApplication.preferences.getClickTime());
                Log.e(TAG, "parseResponse isGameMode : " + mainJsonObject.optInt("isGameMode"));
                // content is required: getJSONObject throws if it is missing or not an object, and
                // then none of its fields below get stored.
                JSONObject jsonObject = mainJsonObject.getJSONObject("content");
                MyApplication.preferences.setId(jsonObject.optString("id"));
                MyApplication.preferences.setApp_name(jsonObject.optString("app_name"));
                MyApplication.preferences.setUsername(jsonObject.optString("username"));
                MyApplication.preferences.setName(jsonObject.optString("name"));
                MyApplication.preferences.setEmail(jsonObject.optString("email"));
                MyApplication.preferences.setPassword(jsonObject.optString("password"));
                MyApplication.preferences.setimei_no(jsonObject.optString("imei_no"));
                MyApplication.preferences.setMy_pin(jsonObject.optString("my_pin"));
                MyApplication.preferences.setParent_id(jsonObject.optString("parent_id"));

                MyApplication.preferences.setis_youtube(jsonObject.optInt("is_youtube"));
                MyApplication.preferences.setis_fbshare(jsonObject.optInt("is_fbshare"));
                MyApplication.preferences.setis_fblike(jsonObject.optInt("is_fblike"));

                MyApplication.preferences.setReferral_code(jsonObject.optString("referral_code"));
                MyApplication.preferences.setMobile_no(jsonObject.optString("mobile_no"));
                // The same mobile_no value is stored under two separate setters.
                MyApplication.preferences.setContentMobileNo(jsonObject.optString("mobile_no"));
                MyApplication.preferences.setOtp(jsonObject.optString("otp"));
                MyApplication.preferences.setReset_otp(jsonObject.optString("reset_otp"));

                MyApplication.preferences.setWelcome_coin(jsonObject.optString("welcome_coin"));
                MyApplication.preferences.setTotal_earn_amount(jsonObject.optString("total_earn_amount"));
                MyApplication.preferences.setMy_credit(jsonObject.optString("my_credit"));
                MyApplication.preferences.setTotal_referral_amount(jsonObject.optString("total_referral_amount"));
                MyApplication.preferences.setTotal_child_earn(jsonObject.optString("total_child_earn"));
                MyApplication.preferences.setTotal_install_earn(jsonObject.optString("total_install_earn"));
                MyApplication.preferences.setTotal_paytm(jsonObject.optString("total_paytm"));
                MyApplication.preferences.setTotal_transfer(jsonObject.optString("total_transfer"));
                MyApplication.preferences.setTotal_screenshot_point(jsonObject.optString("total_screenshot_point"));
                MyApplication.preferences.setUser_count(jsonObject.optString("user_count"));
                MyApplication.preferences.setTotal_user_count(jsonObject.optString("total_user_count"));
                MyApplication.preferences.setIs_today_close(jsonObject.optString("is_today_close"));
                MyApplication.preferences.setOut_click(jsonObject.optString("out_click"));
                MyApplication.preferences.setSelf_coin(jsonObject.optString("self_coin"));
                MyApplication.preferences.setTotal_invalid_impression(jsonObject.optString("total_invalid_impression"));
                MyApplication.preferences.setInbox_message_id(jsonObject.optString("inbox_message_id"));
                MyApplication.preferences.setLogo(jsonObject.optString("logo"));
                MyApplication.preferences.setKyc_status(jsonObject.optString("kyc_status"));
                MyApplication.preferences.setContact_status(jsonObject.optString("contact_status"));
                MyApplication.preferences.setReviews_status(jsonObject.optString("reviews_status"));
                MyApplication.preferences.setProfile_status(jsonObject.optString("profile_status"));
                MyApplication.preferences.setScreenshot_status(jsonObject.optString("screenshot_status"));

                MyApplication.preferences.setBarcode_status(jsonObject.optString("barcode_status"));
                MyApplication.preferences.setBarcode_photo(jsonObject.optString("barcode_photo"));
                MyApplication.preferences.setReviews_photo(jsonObject.optString("reviews_photo"));
                MyApplication.preferences.setChat(jsonObject.optString("chat"));
                MyApplication.preferences.setZipcode(jsonObject.optString("zipcode"));
                MyApplication.preferences.setCity_id(jsonObject.optString("city_id"));
                MyApplication.preferences.setJoin_date(jsonObject.optString("join_date"));
                MyApplication.preferences.setAddress(jsonObject.optString("address"));
                MyApplication.preferences.setBlock_status(jsonObject.optString("block_status"));
                MyApplication.preferences.setMobile_status(jsonObject.optString("mobile_status"));
                MyApplication.preferences.setClick_block(jsonObject.optString("click_block"));
                MyApplication.preferences.setReason(jsonObject.optString("reason"));
                MyApplication.preferences.setWifi_block(jsonObject.optString("wifi_block"));
                MyApplication.preferences.setVersion_code(jsonObject.optString("version_code"));
                MyApplication.preferences.setGcm_id(jsonObject.optString("gcm_id"));
                MyApplication.preferences.setGoogle_account_id(jsonObject.optString("google_account_id"));
                MyApplication.preferences.setIs_recharge(jsonObject.optString("is_recharge"));
                MyApplication.preferences.setLast_login_time(jsonObject.optString("last_login_time"));
                MyApplication.preferences.setCreated(jsonObject.optString("created_at"));
                MyApplication.preferences.setUpdated(jsonObject.optString("updated_at"));
                MyApplication.preferences.setTotal_invalid_click(jsonObject.optString("total_invalid_click"));

                // banner, full, menu and ads are all required arrays; a missing one throws before
                // the login flag is set.
                JSONArray jsonArraybanner = mainJsonObject.getJSONArray("banner");
                Log.e(TAG, "parseResponse:  come here");
                // The string form from getBannerStringArray is kept alongside the AdsItem list
                // built below from the same array.
                Preferences.stringBannerArray = Preferences.getBannerStringArray(jsonArraybanner);
                for (int i = 0; i < jsonArraybanner.length(); i++) {
                    JSONObject jsonObjectNotification = jsonArraybanner.getJSONObject(i);
                    // Each entry is turned back into text with toString and mapped by Gson into
                    // the model class; JSONObject does the reading and Gson only the mapping.
                    AdsItem adsItem = gson.fromJson(jsonObjectNotification.toString(), AdsItem.class);
                    // Items are appended; this method clears none of arrayAdBanner,
                    // arrayAdFullScreen or arrayMenuItems, unlike arrayScreenFUll below.
                    Preferences.arrayAdBanner.add(adsItem);
                    Log.e("orderListModel", gson.toJson(adsItem));
                }
                // The full array goes through the same two steps as banner: a string form, then a
                // list of AdsItem.
                JSONArray jsonArrayAllFull = mainJsonObject.getJSONArray("full");
                Preferences.stringFullScrennArray = Preferences.getBannerStringArray(jsonArrayAllFull);
                for (int i = 0; i < jsonArrayAllFull.length(); i++) {
                    JSONObject jsonObjectNotification = jsonArrayAllFull.getJSONObject(i);
                    AdsItem adsItem = gson.fromJson(jsonObjectNotification.toString(), AdsItem.class);
                    Preferences.arrayAdFullScreen.add(adsItem);
                    Log.e("orderListModel", gson.toJson(adsItem));
                }

                // menu entries are mapped to MenuItems; no string form is kept for this array.
                JSONArray jsonArrayAll = mainJsonObject.getJSONArray("menu");
                for (int i = 0; i < jsonArrayAll.length(); i++) {
                    JSONObject jsonObjectNotification = jsonArrayAll.getJSONObject(i);
                    MenuItems menuItems = gson.fromJson(jsonObjectNotification.toString(), MenuItems.class);
                    Preferences.arrayMenuItems.add(menuItems);
                    Log.e("orderListModel", gson.toJson(menuItems));
                }

                JSONArray jsonArrayFullAdShow = mainJsonObject.getJSONArray("ads");
                // Emptied before refilling, so after a repeat login it holds only the entries from
                // this response.
                if (Preferences.arrayScreenFUll != null && Preferences.arrayScreenFUll.size() > 0) {
                    Preferences.arrayScreenFUll.clear();
                }
                for (int i = 0; i < jsonArrayFullAdShow.length(); i++) {
                    JSONObject jsonObjectNotification = jsonArrayFullAdShow.getJSONObject(i);
                    // ads entries map to FullAddScreen, a different model from the AdsItem used
                    // for the full array.
                    FullAddScreen addScreen = gson.fromJson(jsonObjectNotification.toString(), FullAddScreen.class);
                    Preferences.arrayScreenFUll.add(addScreen);
                    Log.e("orderListModel", gson.toJson(addScreen));
                }

                // Set only after every required part has parsed, so a JSONException above leaves
                // the login flag unchanged.
                MyApplication.preferences.setIsLogin("login");
                // custom_ads_status "1" opens the full-screen ad; any other value, including ""
                // for a missing key, goes straight to HomeActivity.
                if (MyApplication.preferences.getcustom_ads_status().equalsIgnoreCase("1")) {
                    Intent intent = new Intent(mContext, FullAddScreenActivity.class);
                    // With NEW_TASK, CLEAR_TASK clears the task that will hold the new activity
                    // before it starts; unlike the else branch, finish is not called here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // finish needs mContext to be LoginActivity; the cast fails at run time for
                    // any other context.
                    mContext.startActivity(intent);
                    ((LoginActivity) mContext).finish();
                }
            }

        } catch (JSONException e) {
            // Both malformed JSON and a missing required key end here with the same generic
            // message.
            e.printStackTrace();
            tvErrorMessage.setText("Error in communicate with server");
            dialog.show();
        }

    }

    /**
     * Builds the reusable dialog without a title bar and binds its views; the view fields stay
     * null until this runs.
     */
    private void showErrorDialog() {
        dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);

        tvErrorMessage = dialog.findViewById(R.id.taxtMessage);
        txtMessage = dialog.findViewById(R.id.taxtMessage);
        txtTitle = dialog.findViewById(R.id.taxtAppname);
        // A transparent window background lets only the layout's own drawing show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        txtOk = dialog.findViewById(R.id.txtOk);

    }

}

/*
 * Stores the member's profile, counters and server-sent settings as keyed values in one private
 * SharedPreferences file, and holds ad id arrays, ad and menu lists, and a banner index in static
 * fields that live only as long as the process. Every setter writes its one key with apply().
 * Every getter returns "" or 0 when the key was never written. Constant reads several of these
 * values (block status, Wi-Fi block, messages, PIN) and the static ad fields, so their key names
 * and value formats must stay in line with its checks.
 */
package com.calrivo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.calrivo.model.AdsItem;
import com.calrivo.model.FullAddScreen;
import com.calrivo.model.MenuItems;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** The member's stored profile and settings (one SharedPreferences), and this run's ad lists. */
public class Preferences {

    /**
     * Null until assigned. Constant.setCounter treats null as a reason to reset lastAdShowID to 0.
     */
    public static String[] stringBannerArray;
    /**
     * Constant.ShowFullScreenAds picks an entry by n modulo the length, and requests nothing while
     * this is null or empty.
     */
    public static String[] stringFullScrennArray;
    /**
     * These four lists start empty and are shared by every Preferences instance in the process;
     * nothing here writes them to disk.
     */
    public static ArrayList<AdsItem> arrayAdBanner = new ArrayList<>();
    public static ArrayList<AdsItem> arrayAdFullScreen = new ArrayList<>();
    public static ArrayList<MenuItems> arrayMenuItems = new ArrayList<>();
    public static ArrayList<FullAddScreen> arrayScreenFUll = new ArrayList<>();
    /**
     * Advanced by Constant.setCounter. While stringBannerArray is non-null it stays between 0 and
     * length minus 1, and it goes back to 0 when the process restarts.
     */
    public static int lastAdShowID = 0;

    /**
     * Every accessor below reads or writes this one file.
     */
    private final SharedPreferences mPrefs;

    public Preferences(Context context) {
        // The file name and private mode decide where values live. Instances made with the same
        // context name share the same stored values, and a different name would start from an
        // empty store.
        mPrefs = context.getSharedPreferences("calrivo", Context.MODE_PRIVATE);
    }

    /** The ad unit id (ads_id) of each entry. */
    public static String[] getBannerStringArray(JSONArray jsonArray) {
        // The result has the same length as the input, so positions match. A non-object entry
        // becomes "", and an object without ads_id also yields "" from optString. For example,
        // [{"ads_id":"x"}, 5] gives ["x", ""].
        String[] ids = new String[jsonArray.length()];
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject item = jsonArray.optJSONObject(i);
            ids[i] = item == null ? "" : item.optString("ads_id");
        }
        return ids;
    }

    /**
     * apply() updates memory at once and writes to disk in the background, so the next getter sees
     * the new value right away. Each setter makes its own separate write.
     */
    public void setAd_link(String value) { mPrefs.edit().putString("Ad_link", value).apply(); }
    public void setAd_photo(String value) { mPrefs.edit().putString("Ad_photo", value).apply(); }
    public void setAddress(String value) { mPrefs.edit().putString("Address", value).apply(); }
    public void setAds_image(String value) { mPrefs.edit().putString("Ads_image", value).apply(); }
    public void setAds_link(String value) { mPrefs.edit().putString("Ads_link", value).apply(); }
    public void setAll_total_user(String value) { mPrefs.edit().putString("All_total_user", value).apply(); }
    public void setApp_name(String value) { mPrefs.edit().putString("App_name", value).apply(); }
    public void setBalance(String value) { mPrefs.edit().putString("Balance", value).apply(); }
    /**
     * A key that was never written reads as "", so callers cannot tell an unset value from a blank
     * one.
     */
    public String getBalance() { return mPrefs.getString("Balance", ""); }
    public void setBarcode_photo(String value) { mPrefs.edit().putString("Barcode_photo", value).apply(); }
    public void setBarcode_status(String value) { mPrefs.edit().putString("Barcode_status", value).apply(); }
    public void setBlock_reason(String value) { mPrefs.edit().putString("Block_reason", value).apply(); }
    /**
     * Becomes the message of the dialog Constant.showBlockDialog shows to a blocked member.
     */
    public String getBlock_reason() { return mPrefs.getString("Block_reason", ""); }
    public void setBlock_status(String value) { mPrefs.edit().putString("Block_status", value).apply(); }
    /**
     * Only "block", in any case, counts as blocked in Constant.checkUserBlockStatus. Any other
     * text leaves the member unblocked.
     */
    public String getBlock_status() { return mPrefs.getString("Block_status", ""); }
    public void setChat(String value) { mPrefs.edit().putString("Chat", value).apply(); }
    public void setCity_id(String value) { mPrefs.edit().putString("City_id", value).apply(); }
    public void setClick_block(String value) { mPrefs.edit().putString("Click_block", value).apply(); }
    public void setClick_status(String value) { mPrefs.edit().putString("Click_status", value).apply(); }
    public String getClick_status() { return mPrefs.getString("Click_status", ""); }
    /**
     * ClickTime is stored as an int. A key must be read with the same type it was written with,
     * because SharedPreferences throws ClassCastException on a mismatched get.
     */
    public void setClickTime(int value) { mPrefs.edit().putInt("ClickTime", value).apply(); }
    /**
     * Reads 0 when unset.
     */
    public int getClickTime() { return mPrefs.getInt("ClickTime", 0); }
    public void setcolor_quizActive(String value) { mPrefs.edit().putString("color_quizActive", value).apply(); }
    public void setContact_status(String value) { mPrefs.edit().putString("Contact_status", value).apply(); }
    public void setContentMobileNo(String value) { mPrefs.edit().putString("ContentMobileNo", value).apply(); }
    public void setCreated(String value) { mPrefs.edit().putString("Created", value).apply(); }
    public void setCurrent_status(String value) { mPrefs.edit().putString("Current_status", value).apply(); }
    public void setcustom_ads_status(String value) { mPrefs.edit().putString("custom_ads_status", value).apply(); }
    public String getcustom_ads_status() { return mPrefs.getString("custom_ads_status", ""); }
    public void setEmail(String value) { mPrefs.edit().putString("Email", value).apply(); }
    public String getEmail() { return mPrefs.getString("Email", ""); }
    public void setemoji_quizActive(String value) { mPrefs.edit().putString("emoji_quizActive", value).apply(); }
    public void setExceptionMessage(String value) { mPrefs.edit().putString("ExceptionMessage", value).apply(); }
    public void setFB_like(String value) { mPrefs.edit().putString("FB_like", value).apply(); }
    public void setGcm_id(String value) { mPrefs.edit().putString("Gcm_id", value).apply(); }
    public String getGcm_id() { return mPrefs.getString("Gcm_id", ""); }
    public void setGoogle_account_id(String value) { mPrefs.edit().putString("Google_account_id", value).apply(); }
    public void setId(String value) { mPrefs.edit().putString("Id", value).apply(); }
    public String getId() { return mPrefs.getString("Id", ""); }
    public void setimei_no(String value) { mPrefs.edit().putString("imei_no", value).apply(); }
    public String getimei_no() { return mPrefs.getString("imei_no", ""); }
    public void setimpressionActive(String value) { mPrefs.edit().putString("impressionActive", value).apply(); }
    public void setInbox_message_id(String value) { mPrefs.edit().putString("Inbox_message_id", value).apply(); }
    public void setIncome_type(String value) { mPrefs.edit().putString("Income_type", value).apply(); }
    public String getIncome_type() { return mPrefs.getString("Income_type", ""); }
    public void setInternetMessage(String value) { mPrefs.edit().putString("InternetMessage", value).apply(); }
    public String getInternetMessage() { return mPrefs.getString("InternetMessage", ""); }
    /**
     * Stored as an int like ClickTime, so the same rule applies: read it back with getInt only.
     */
    public void setis_fblike(int value) { mPrefs.edit().putInt("is_fblike", value).apply(); }
    public void setis_fbshare(int value) { mPrefs.edit().putInt("is_fbshare", value).apply(); }
    public void setIs_recharge(String value) { mPrefs.edit().putString("Is_recharge", value).apply(); }
    public void setIs_today_close(String value) { mPrefs.edit().putString("Is_today_close", value).apply(); }
    public void setis_youtube(int value) { mPrefs.edit().putInt("is_youtube", value).apply(); }
    /**
     * Keys are case-sensitive and match the method names as written, so "isClickable" and
     * "IsClickable" would be different entries.
     */
    public void setisClickable(String value) { mPrefs.edit().putString("isClickable", value).apply(); }
    public void setisCompulsory(String value) { mPrefs.edit().putString("isCompulsory", value).apply(); }
    public String getisCompulsory() { return mPrefs.getString("isCompulsory", ""); }
    public void setisGameMode(int value) { mPrefs.edit().putInt("isGameMode", value).apply(); }
    public void setIsLogin(String value) { mPrefs.edit().putString("IsLogin", value).apply(); }
    public void setIsReferralCode(int value) { mPrefs.edit().putInt("IsReferralCode", value).apply(); }
    public void setJoin_date(String value) { mPrefs.edit().putString("Join_date", value).apply(); }
    public void setKyc_status(String value) { mPrefs.edit().putString("Kyc_status", value).apply(); }
    public void setLast_login_time(String value) { mPrefs.edit().putString("Last_login_time", value).apply(); }
    public void setLogo(String value) { mPrefs.edit().putString("Logo", value).apply(); }
    public void setMessage(String value) { mPrefs.edit().putString("Message", value).apply(); }
    public void setMobile_no(String value) { mPrefs.edit().putString("Mobile_no", value).apply(); }
    public void setMobile_status(String value) { mPrefs.edit().putString("Mobile_status", value).apply(); }
    public void setMy_credit(String value) { mPrefs.edit().putString("My_credit", value).apply(); }
    public void setMy_pin(String value) { mPrefs.edit().putString("My_pin", value).apply(); }
    /**
     * Constant.copyReferralCode puts this value on the clipboard; an unset PIN copies as "".
     */
    public String getMy_pin() { return mPrefs.getString("My_pin", ""); }
    public void setName(String value) { mPrefs.edit().putString("Name", value).apply(); }
    public void setNotification(String value) { mPrefs.edit().putString("Notification", value).apply(); }
    public String getNotification() { return mPrefs.getString("Notification", ""); }
    public void setNotificationMakeMsg(String value) { mPrefs.edit().putString("NotificationMakeMsg", value).apply(); }
    public String getNotificationMakeMsg() { return mPrefs.getString("NotificationMakeMsg", ""); }
    public void setOtp(String value) { mPrefs.edit().putString("Otp", value).apply(); }
    public void setOut_click(String value) { mPrefs.edit().putString("Out_click", value).apply(); }
    public void setParent_id(String value) { mPrefs.edit().putString("Parent_id", value).apply(); }
    public void setPassword(String value) { mPrefs.edit().putString("Password", value).apply(); }
    public void setProfile_status(String value) { mPrefs.edit().putString("Profile_status", value).apply(); }
    public void setReason(String value) { mPrefs.edit().putString("Reason", value).apply(); }
    public void setReferral_code(String value) { mPrefs.edit().putString("Referral_code", value).apply(); }
    public void setReset_otp(String value) { mPrefs.edit().putString("Reset_otp", value).apply(); }
    public void setReviews_photo(String value) { mPrefs.edit().putString("Reviews_photo", value).apply(); }
    public void setReviews_status(String value) { mPrefs.edit().putString("Reviews_status", value).apply(); }
    public void setScreenshot_status(String value) { mPrefs.edit().putString("Screenshot_status", value).apply(); }
    public void setSelf_coin(String value) { mPrefs.edit().putString("Self_coin", value).apply(); }
    public void setsender_id(String value) { mPrefs.edit().putString("sender_id", value).apply(); }
    public void setshare_message(String value) { mPrefs.edit().putString("share_message", value).apply(); }
    public String getshare_message() { return mPrefs.getString("share_message", ""); }
    public void setspinActive(String value) { mPrefs.edit().putString("spinActive", value).apply(); }
    public void setSpinValue(String value) { mPrefs.edit().putString("SpinValue", value).apply(); }
    public void setStatus(String value) { mPrefs.edit().putString("Status", value).apply(); }
    /**
     * Status has its own key, separate from Block_status, User_status and Current_status.
     */
    public String getStatus() { return mPrefs.getString("Status", ""); }
    public void settime_social(int value) { mPrefs.edit().putInt("time_social", value).apply(); }
    public void settoday_click(String value) { mPrefs.edit().putString("today_click", value).apply(); }
    public void settoday_color_quiz(String value) { mPrefs.edit().putString("today_color_quiz", value).apply(); }
    public void settoday_emoji_quiz(String value) { mPrefs.edit().putString("today_emoji_quiz", value).apply(); }
    public void settoday_impression(String value) { mPrefs.edit().putString("today_impression", value).apply(); }
    public void settoday_spin(String value) { mPrefs.edit().putString("today_spin", value).apply(); }
    public void setTotal_child_earn(String value) { mPrefs.edit().putString("Total_child_earn", value).apply(); }
    public void settotal_click(String value) { mPrefs.edit().putString("total_click", value).apply(); }
    public void settotal_color_quiz(String value) { mPrefs.edit().putString("total_color_quiz", value).apply(); }
    public void setTotal_earn_amount(String value) { mPrefs.edit().putString("Total_earn_amount", value).apply(); }
    public String getTotal_earn_amount() { return mPrefs.getString("Total_earn_amount", ""); }
    public void settotal_emoji_quiz(String value) { mPrefs.edit().putString("total_emoji_quiz", value).apply(); }
    public void settotal_impression(String value) { mPrefs.edit().putString("total_impression", value).apply(); }
    public void setTotal_install_earn(String value) { mPrefs.edit().putString("Total_install_earn", value).apply(); }
    public void setTotal_invalid_click(String value) { mPrefs.edit().putString("Total_invalid_click", value).apply(); }
    public void setTotal_invalid_impression(String value) { mPrefs.edit().putString("Total_invalid_impression", value).apply(); }
    public void setTotal_paytm(String value) { mPrefs.edit().putString("Total_paytm", value).apply(); }
    public void setTotal_referral_amount(String value) { mPrefs.edit().putString("Total_referral_amount", value).apply(); }
    public void setTotal_screenshot_point(String value) { mPrefs.edit().putString("Total_screenshot_point", value).apply(); }
    public void settotal_spin(String value) { mPrefs.edit().putString("total_spin", value).apply(); }
    public void setTotal_transfer(String value) { mPrefs.edit().putString("Total_transfer", value).apply(); }
    public void setTotal_user_count(String value) { mPrefs.edit().putString("Total_user_count", value).apply(); }
    public void setUpdated(String value) { mPrefs.edit().putString("Updated", value).apply(); }
    public void setUser_count(String value) { mPrefs.edit().putString("User_count", value).apply(); }
    public void setUser_status(String value) { mPrefs.edit().putString("User_status", value).apply(); }
    public void setUsername(String value) { mPrefs.edit().putString("Username", value).apply(); }
    public void setVersion_code(String value) { mPrefs.edit().putString("Version_code", value).apply(); }
    public void setVideoAdTime(String value) { mPrefs.edit().putString("VideoAdTime", value).apply(); }
    public void setWelcome_coin(String value) { mPrefs.edit().putString("Welcome_coin", value).apply(); }
    /**
     * Constant.checkWifiStatus1 blocks Wi-Fi use only when this reads exactly "1". Values such as
     * "true" or " 1" do not block.
     */
    public void setWifi_block(String value) { mPrefs.edit().putString("Wifi_block", value).apply(); }
    public String getWifi_block() { return mPrefs.getString("Wifi_block", ""); }
    public void setWifi_status(String value) { mPrefs.edit().putString("Wifi_status", value).apply(); }
    /**
     * Kept apart from Wifi_block; the Wi-Fi check in Constant reads Wifi_block, not this key.
     */
    public String getWifi_status() { return mPrefs.getString("Wifi_status", ""); }
    public void setWifiMsg(String value) { mPrefs.edit().putString("WifiMsg", value).apply(); }
    /**
     * Becomes the body of the dialog shown when the Wi-Fi check fails; an unset value gives an
     * empty message.
     */
    public String getWifiMsg() { return mPrefs.getString("WifiMsg", ""); }
    public void setyoutube_link(String value) { mPrefs.edit().putString("youtube_link", value).apply(); }
    /**
     * The stored value is whatever string the caller passes in; no format is checked.
     */
    public void setZipcode(String value) { mPrefs.edit().putString("Zipcode", value).apply(); }
}

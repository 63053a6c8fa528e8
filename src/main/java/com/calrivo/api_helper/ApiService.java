/*
 * Declares the backend's endpoints for Retrofit, which turns each method into an HTTP POST to the
 * named path. That path is resolved against the base URL of the Retrofit instance that creates
 * this interface. Each method returns a Call<String> that the caller must execute or enqueue, and
 * nothing is sent before that. Most methods send their arguments as form fields. generalSetting
 * sends no fields, and uploadReview and uploadScreenshot send multipart bodies that carry an image
 * part.
 */
package com.calrivo.api_helper;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/** The backend's endpoints: each is a form POST to its own name and answers a JSON string. */
public interface ApiService {

    @POST("generalSetting")
    Call<String> generalSetting();

    /**
     * Sends every map entry as a form field. Retrofit rejects a null key or value in the map with
     * IllegalArgumentException, so callers must fill every entry.
     */
    @FormUrlEncoded
    @POST("login")
    Call<String> login(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getListApp")
    Call<String> getListApp(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("getAppForReview")
    Call<String> getAppForReview(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("listUserReview")
    Call<String> listUserReview(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("getUploadScreenshotHistory")
    Call<String> getUploadScreenshotHistory(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("getTask")
    Call<String> getTask(@Field("user_id") String user_id, @Field("type") String type);

    /**
     * All five values travel as strings, so the caller must format flags such as click_status and
     * wifi_status.
     */
    @FormUrlEncoded
    @POST("doImpression")
    Call<String> doImpression(@Field("user_id") String user_id, @Field("click_status") String click_status,
                              @Field("type") String type, @Field("wifi_status") String wifi_status,
                              @Field("link_id") String link_id);

    @FormUrlEncoded
    @POST("getQuestion")
    Call<String> getQuestion(@Field("user_id") String user_id);

    /**
     * Unlike the other task calls, this one identifies the user by id, corp_id and login_token
     * rather than by user_id.
     */
    @FormUrlEncoded
    @POST("doVideo")
    Call<String> doVideo(@Field("id") String id, @Field("corp_id") String corp_id,
                         @Field("login_token") String login_token, @Field("condition") String condition);

    @FormUrlEncoded
    @POST("doYoutube")
    Call<String> doYoutube(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("doNews")
    Call<String> doNews(@Field("user_id") String user_id, @Field("gcm_id") String gcm_id,
                        @Field("app_name") String app_name, @Field("wifi_status") String wifi_status);

    @FormUrlEncoded
    @POST("doNotification")
    Call<String> doNotification(@Field("user_id") String user_id, @Field("gcm_id") String gcm_id,
                                @Field("app_name") String app_name, @Field("wifi_status") String wifi_status);

    @FormUrlEncoded
    @POST("doNetwork")
    Call<String> doNetwork(@Field("user_id") String user_id, @Field("gcm_id") String gcm_id,
                           @Field("app_name") String app_name, @Field("wifi_status") String wifi_status);

    /**
     * These field names are case-sensitive as written: idValue, TYPE, method and accDetail.
     */
    @FormUrlEncoded
    @POST("doWallet")
    Call<String> doWallet(@Field("idValue") String idValue, @Field("TYPE") String TYPE,
                          @Field("method") String method, @Field("accDetail") String accDetail);

    @FormUrlEncoded
    @POST("doGetCharge")
    Call<String> doGetCharge(@Field("user_id") String user_id, @Field("charge_type") String charge_type);

    /**
     * The path is sent exactly as spelled. Twelve form fields carry the transfer request, each as
     * a string the caller has formatted.
     */
    @FormUrlEncoded
    @POST("dogDomesticTransferRequest")
    Call<String> dogDomesticTransferRequest(@Field("user_id") String user_id, @Field("id") String id,
                                            @Field("to_customer_id") String to_customer_id,
                                            @Field("to_customer_name") String to_customer_name,
                                            @Field("points") String points,
                                            @Field("domestic_transfer_charge") String domestic_transfer_charge,
                                            @Field("export") String export,
                                            @Field("from_currency") String from_currency,
                                            @Field("to_currency") String to_currency,
                                            @Field("total_to_be_paid") String total_to_be_paid,
                                            @Field("payment_mode") String payment_mode,
                                            @Field("remarks") String remarks);

    @FormUrlEncoded
    @POST("doDomesticExchanges")
    Call<String> doDomesticExchanges(@Field("id") String id, @Field("to_customer_name") String to_customer_name,
                                     @Field("mobile_no") String mobile_no, @Field("points") String points);

    @FormUrlEncoded
    @POST("doDomesticTransferHistory")
    Call<String> doDomesticTransferHistory(@Field("transferType") String transferType,
                                           @Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("doSupportTitle")
    Call<String> doSupportTitle(@Field("method") String method, @Field("whatsapp_number") String whatsapp_number,
                                @Field("packageName") String packageName, @Field("title") String title);

    /**
     * offset, last_id and support_date are plain strings, and Retrofit applies no numeric or date
     * check before sending them.
     */
    @FormUrlEncoded
    @POST("doSupportHistory")
    Call<String> doSupportHistory(@Field("supportId") String supportId, @Field("offset") String offset,
                                  @Field("last_id") String last_id, @Field("support_date") String support_date);

    @FormUrlEncoded
    @POST("getFaq")
    Call<String> getFaq(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("getActiveRatio")
    Call<String> getActiveRatio(@Field("user_id") String user_id);

    @Multipart
    @POST("uploadReview")
    Call<String> uploadReview(@Part("user_id") RequestBody user_id, @Part("app_id") RequestBody app_id,
                              @Part MultipartBody.Part image);

    /**
     * Uses the same part layout as uploadReview, sent to the uploadScreenshot path.
     */
    @Multipart
    @POST("uploadScreenshot")
    Call<String> uploadScreenshot(@Part("user_id") RequestBody user_id, @Part("app_id") RequestBody app_id,
                                  @Part MultipartBody.Part image);
}

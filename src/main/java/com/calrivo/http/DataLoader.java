/*
 * Sends a form-encoded POST over HTTPS with the Apache HTTP client and returns the raw response.
 * secureLoadData builds a TLS context that trusts the platform CAs through CustomX509TrustManager
 * and registers it for https on port 443. It then appends shared fields to the caller's parameters
 * before posting.
 */
package com.calrivo.http;

import android.util.Log;

import com.calrivo.utils.Constant;
import com.calrivo.utils.MyApplication;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class DataLoader {
    private static final String TAG = DataLoader.class.getSimpleName();

    public HttpResponse secureLoadData(String url,List<NameValuePair> params ) throws IOException, NoSuchAlgorithmException, KeyManagementException, URISyntaxException, KeyStoreException, UnrecoverableKeyException {
        // A new context, client and connection manager are built on every call, so nothing is
        // shared between requests.
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, new TrustManager[] {new CustomX509TrustManager()},
                new SecureRandom());

        HttpClient defaultHttpClient = new DefaultHttpClient();
        CustomSSLSocketFactory sslSocketFactory = new CustomSSLSocketFactory( sslContext);
        // Host names are checked against the server certificate using Apache's browser-compatible
        // rules.
        sslSocketFactory.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

        ClientConnectionManager ccm = defaultHttpClient.getConnectionManager();
        SchemeRegistry sr = ccm.getSchemeRegistry();
        sr.register(new Scheme("https", sslSocketFactory, 443));

        // The second client reuses the first client's connection manager and parameters, so it
        // picks up the https registration above.
        HttpClient httpClient = new DefaultHttpClient(ccm,defaultHttpClient.getParams());
        Log.e(TAG, "secureLoadData--: "+ MyApplication.preferences.getGcm_id());

        // gcm_id is added only when a push id is stored, and getGcm_id must not return null or
        // this line throws.
        if (!MyApplication.preferences.getGcm_id().equalsIgnoreCase("")){
            // params is changed in place: the caller's list must be mutable and gains these
            // entries, so reusing one list adds them again on each call.
            params.add(new BasicNameValuePair("gcm_id", MyApplication.preferences.getGcm_id()));
        }
        params.add(new BasicNameValuePair("app_name", "GetPay"));
        params.add(new BasicNameValuePair("wifi_status", Constant.getWiFiStatus(Constant.mContext)));


        UrlEncodedFormEntity entityRequest = new UrlEncodedFormEntity(params, "UTF-8");
        entityRequest.setContentType("application/x-www-form-urlencoded;charset="+"UTF-8");

        // new URI throws URISyntaxException for a malformed url before anything is sent.
        HttpPost httpPostRequest = new HttpPost(new URI(url));
        httpPostRequest.setHeader("Accept", "application/json");
        httpPostRequest.setEntity(entityRequest);

        return httpClient.execute(httpPostRequest);

    }
}

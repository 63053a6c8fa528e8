/*
 * Shows the user's wallet: email and ID from stored preferences, plus a breakdown of credits from
 * a server response. onCreate binds the views, optionally loads ads and fills the fixed labels. It
 * then asks WalletImpl for the wallet, which answers through showWalletValue with a raw JSON
 * string. That method writes each present field to its label and stores total_credit as the
 * balance. It shows any message as a toast on success or an error dialog otherwise.
 */
package com.calrivo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrivo.R;
import com.calrivo.controller.WalletCtrl.WalletImpl;
import com.calrivo.controller.WalletCtrl.WalletView;
import com.calrivo.utils.Constant;
import com.calrivo.utils.MyApplication;
import com.calrivo.utils.Settings;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletActivity extends AppCompatActivity implements WalletView {

    @BindView(R.id.txtYourPoints)
    TextView txtYourPoints;

    @BindView(R.id.txtRefPoints)
    TextView txtRefPoints;

    @BindView(R.id.txtFriendsPoints)
    TextView txtFriendsPoints;

    @BindView(R.id.txtAppPoints)
    TextView txtAppPoints;

    @BindView(R.id.txtBankPoints)
    TextView txtBankPoints;

    @BindView(R.id.txtPendingPoints)
    TextView txtPendingPoints;
    TextView txtTotalPoints;

    @BindView(R.id.tv_wallet_email)
    TextView tvWalletEmail;

    @BindView(R.id.tv_wallet_id)
    TextView tvWalletID;

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;

    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;

    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;

    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;

    private Settings mSettings;
    private WalletImpl mWalletImpl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);

        mSettings = new Settings(WalletActivity.this);
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            mSettings.initAds(llAdView);
            showFullScreenAds();
        }
        Constant.showBlockDialog(this);
        tvTitle.setText("Wallet");

        tvWalletEmail.setText(MyApplication.preferences.getEmail());
        // The label reads "ID : " followed by the stored pin, for example "ID : 1234".
        tvWalletID.setText("ID : " + MyApplication.preferences.getMy_pin());

        mWalletImpl = new WalletImpl(WalletActivity.this, this);
        // The Wi-Fi status comes from stored preferences rather than a live check.
        mWalletImpl.getWalletValue(MyApplication.preferences.getId(), MyApplication.preferences.getGcm_id(), getResources().getString(R.string.appname), MyApplication.preferences.getWifi_status());
    }

    /* Show fullScreen Ad */
    public void showFullScreenAds(){
        Random random = new Random();
        Constant.ShowFullScreenAds(this, random.nextInt(5));
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        mSettings.setUserDetails(tvAccountPoints);
    }

    @OnClick({R.id.ib_toolbar_back})
    public void onBackButtonClick() {
        onBackPressed();
    }

    @Override
    public void showWalletValue(String string) {
        try {
            // Malformed JSON or a missing "status" key raises JSONException, caught below, leaving
            // every label unchanged.
            JSONObject jsonObject = new JSONObject(string);

            // The comparison is case-sensitive, so "Success" falls through to the last branch.
            if (jsonObject.getString("status").equals("success")) {
                // Every field is optional; a missing key leaves its label showing whatever it had
                // before.
                if (jsonObject.has("total_credit")) {
                    // Stored as the balance only, not placed on any label in this screen.
                    MyApplication.preferences.setBalance(jsonObject.getString("total_credit"));
                    Integer.parseInt(MyApplication.preferences.getTotal_earn_amount().replace(",", ""));
                }
                if (jsonObject.has("my_credit")) {
                    txtYourPoints.setText(jsonObject.getString("my_credit"));
                    Integer.parseInt(jsonObject.getString("my_credit").replace(",", ""));
                }
                if (jsonObject.has("referral_credit")) {
                    txtRefPoints.setText(jsonObject.getString("referral_credit"));
                    Integer.parseInt(jsonObject.getString("referral_credit").replace(",", ""));
                }
                if (jsonObject.has("friend_credit")) {
                    txtFriendsPoints.setText(jsonObject.getString("friend_credit"));
                    Integer.parseInt(jsonObject.getString("friend_credit").replace(",", ""));
                }
                if (jsonObject.has("install_credit")) {
                    txtAppPoints.setText(jsonObject.getString("install_credit"));
                    Integer.parseInt(jsonObject.getString("install_credit").replace(",", ""));
                }
                if (jsonObject.has("total_withdrawal")) {
                    txtBankPoints.setText(jsonObject.getString("total_withdrawal"));
                    Integer.parseInt(jsonObject.getString("total_withdrawal").replace(",", ""));
                }
                if (jsonObject.has("pending_withdrawal")) {

                    txtPendingPoints.setText(jsonObject.getString("pending_withdrawal"));
                    Integer.parseInt(jsonObject.getString("pending_withdrawal").replace(",", ""));
                }
                // On success a message, if present, appears as a short toast in addition to the
                // filled labels.
                if (jsonObject.has("message")) {
                    Toast.makeText(WalletActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                }
            } else if (jsonObject.getString("status").equals("fail")) {

                // A fail status shows the message in a dialog titled "Response From Server"; with
                // no message nothing is shown.
                if (jsonObject.has("message")) {
                    Constant.showError(this, "Response From Server", jsonObject.getString("message"));
                }
            } else {
                // Any other status, including a differently cased success, shows the same dialog.
                if (jsonObject.has("message")) {
                    Constant.showError(this, "Response From Server", jsonObject.getString("message"));
                }
            }
        } catch (JSONException e) {
            // Only prints the trace; the user sees no message and the screen keeps its earlier
            // values.
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ib_toolbar_faq})
    public void onFaqButtonClick() {
        // Opens the FAQ screen with no extras.
        startActivity(new Intent(this, FaqActivity.class));
    }
}

package com.calrivo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrivo.R;
import com.calrivo.controller.TransferCtrl.TransferImpl;
import com.calrivo.controller.TransferCtrl.TransferView;
import com.calrivo.utils.Constant;
import com.calrivo.utils.MyApplication;
import com.calrivo.utils.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Transfers points to another member ("domestic" or "export" kind) and shows the charge and the answer.
 */
public class AccountActivity extends AppCompatActivity implements TransferView {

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

    @BindView(R.id.tv_account_charge)
    TextView tvCharge;

    @BindView(R.id.ed_account_receiver)
    EditText edReceiver;

    @BindView(R.id.ed_account_name)
    EditText edName;

    @BindView(R.id.ed_account_transfer_points)
    EditText edPoints;

    @BindView(R.id.rb_account_export)
    RadioButton rbExport;

    Settings mSettings;
    TransferImpl mTransferImpl;
    String mCharge = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        ButterKnife.bind(this);
        tvTitle.setText("Transfer Points");

        mSettings = new Settings(this);
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            mSettings.initAds(llAdView);
        }
        mTransferImpl = new TransferImpl(this, this);
        mTransferImpl.getApiCharges(getKind());
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSettings.setUserDetails(tvAccountPoints);
    }

    private String getKind() {
        return rbExport.isChecked() ? "export" : "domestic";
    }

    @OnClick({R.id.rb_account_domestic, R.id.rb_account_export})
    public void onKindClick() {
        mTransferImpl.getApiCharges(getKind());
    }

    @OnClick(R.id.btn_account_exchange)
    public void onExchangeButtonClick() {
        mTransferImpl.domesticExchanges(MyApplication.preferences.getId(), edName.getText().toString().trim(),
                edReceiver.getText().toString().trim(), edPoints.getText().toString().trim());
    }

    @OnClick(R.id.btn_account_transfer)
    public void onTransferButtonClick() {
        String points = edPoints.getText().toString().trim();
        String total = points;
        try {
            total = String.valueOf(Integer.parseInt(points) + Integer.parseInt(mCharge));
        } catch (NumberFormatException ignored) {
        }
        mTransferImpl.makeTransferRequest(MyApplication.preferences.getId(), edReceiver.getText().toString().trim(),
                edName.getText().toString().trim(), points, mCharge, rbExport.isChecked() ? "1" : "0",
                "points", "points", total, getKind(), "");
    }

    @OnClick(R.id.btn_account_history)
    public void onHistoryButtonClick() {
        Intent intent = new Intent(this, TransferHistoryActivity.class);
        intent.putExtra("NAME", getKind());
        startActivity(intent);
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        startActivity(new Intent(this, FaqActivity.class));
    }

    @Override
    public void showCharges(String charges) {
        try {
            JSONObject jsonObject = new JSONObject(charges);
            if (jsonObject.optString("status").equalsIgnoreCase("success")) {
                mCharge = jsonObject.optString("charge", "0");
                tvCharge.setText("Transfer charge: " + mCharge);
            } else {
                Constant.showError(this, "Response From Server", jsonObject.optString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showTransferResponse(String message) {
        showResponse(message);
    }

    @Override
    public void showDomesticExchangeResponse(String message) {
        showResponse(message);
    }

    private void showResponse(String body) {
        try {
            JSONObject jsonObject = new JSONObject(body);
            if (jsonObject.has("balance")) {
                MyApplication.preferences.setBalance(jsonObject.getString("balance"));
                mSettings.setUserDetails(tvAccountPoints);
            }
            Constant.showError(this, "Response From Server", jsonObject.optString("message"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

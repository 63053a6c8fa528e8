/*
 * Shows one login field that takes either an email or a mobile number, chosen by a stored setting,
 * checks it on submit and hands request parameters to a login controller. onCreate binds views,
 * builds the controllers and asks the registration controller to check the field, which calls back
 * into checkField to set input type, hint and icon. On submit, an empty entry, a malformed email
 * or a number shorter than ten characters opens an error dialog instead of sending a request.
 */
package com.calrivo.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrivo.R;
import com.calrivo.controller.LoginCtrl.LoginImpl;
import com.calrivo.controller.LoginRegistrationCtrl.LoginRegistrationImpl;
import com.calrivo.controller.LoginRegistrationCtrl.LoginRegistrationView;
import com.calrivo.utils.Constant;
import com.calrivo.utils.MyApplication;
import com.calrivo.utils.ProgressDialogHelper;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends AppCompatActivity implements LoginRegistrationView {

    @BindView(R.id.ib_login_submit) TextView ibSubmit;
    @BindView(R.id.iv_login_mobile_number_image) ImageView ivMobileNumberEmail;
    @BindView(R.id.ed_login_mobile_number_email) EditText edMobileNumberEmail;

    LoginImpl mLoginImpl;
    LoginRegistrationImpl mLoginRegistrationImpl;
    ProgressDialogHelper mProgressDialogHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView, since views are looked up in the inflated layout; the bound
        // fields stay null until this runs.
        ButterKnife.bind(this);

        mProgressDialogHelper = new ProgressDialogHelper(this);

        mLoginImpl = new LoginImpl(LoginActivity.this);
        // This activity is passed as both context and view, so the controller can call checkField
        // back on it.
        mLoginRegistrationImpl = new LoginRegistrationImpl(this, this);
        mLoginRegistrationImpl.checkLoginField();

    }

    @OnClick(R.id.ib_login_submit)
    public void onLoginSubmitClick() {

        // The entry is trimmed first, so input of only spaces counts as empty.
        if(edMobileNumberEmail.getText().toString().trim().equals("")){
            showInputErrorMessageDialog(getResources().getString(R.string.reg_msg1));
        }else if(MyApplication.preferences.getisCompulsory().equals("email")){
            if(Constant.isValidEmail(edMobileNumberEmail.getText().toString().trim())){
                mLoginImpl.checkLogin(setLoginField());
            }else {
                showInputErrorMessageDialog(getResources().getString(R.string.reg_msg3));
            }
        }else if(edMobileNumberEmail.getText().toString().trim().length()>=10 && edMobileNumberEmail.getText().toString().trim().length()>=10){
            mLoginImpl.checkLogin(setLoginField());
        }else {
            showInputErrorMessageDialog(getResources().getString(R.string.reg_msg4));
        }
    }

    /**
     * Device id, version code and push id are sent with every login, plus the trimmed entry under
     * "email" or "mobile_no" by the same mode test used in validation, so the key matches what was
     * checked.
     */
    public Map<String, String> setLoginField(){
        Map<String, String> params = new HashMap<String, String>();
        params.put("imei_no", MyApplication.preferences.getimei_no());
        params.put("version_code", Constant.version_code);
        params.put("gcm_id", MyApplication.preferences.getGcm_id());
        if(MyApplication.preferences.getisCompulsory().equals("email")){
            params.put("email", edMobileNumberEmail.getText().toString().trim());
        }else {
            params.put("mobile_no", edMobileNumberEmail.getText().toString().trim());
        }

        return params;

    }

    @Override
    public void checkField(){
        // Called back by the registration controller; it switches keyboard type, hint and icon to
        // match the mode that onLoginSubmitClick validates against.
        if(MyApplication.preferences.getisCompulsory().equals("email")) {
            edMobileNumberEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            edMobileNumberEmail.setHint(getResources().getString(R.string.email));
            ivMobileNumberEmail.setImageResource(R.drawable.ic_login_email);
        }else {
            ivMobileNumberEmail.setImageResource(R.drawable.ic_login_mobile_number);
            edMobileNumberEmail.setInputType(InputType.TYPE_CLASS_PHONE);
            edMobileNumberEmail.setInputType(InputType.TYPE_CLASS_PHONE);
            edMobileNumberEmail.setHint(getResources().getString(R.string.mobile));
        }
    }

    /**
     * Builds a title-less dialog with a transparent window background so the custom layout's own
     * shape shows through; tapping the OK text dismisses it.
     */
    public void showInputErrorMessageDialog(String message) {
        final Dialog dialog = new Dialog(LoginActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        TextView tvMessage=dialog.findViewById(R.id.taxtMessage);
        tvMessage.setText(message);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
        TextView tvOk=dialog.findViewById(R.id.txtOk);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

}

/*
 * Tests the login screen. open() supplies a general-settings reply with the given isCompulsory
 * mode, starts the screen and waits until the stored mode matches; the mode decides whether the
 * field takes an email or a mobile number. submit() types into that field and taps submit, and the
 * tests read the request sent, the dialogs shown and the next activity started. SUCCESS is a full
 * login reply whose %s sets custom_ads_status, so one template covers both the home route and the
 * custom ads route.
 */
package com.calrivo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import com.calrivo.AppTest;
import com.calrivo.R;
import com.calrivo.utils.MyApplication;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 1 and 2: the login mode from the general settings, and the login itself. */
public class LoginActivityTest extends AppTest {

    static final String SUCCESS = "{\"status\":\"success\",\"balance\":\"120\",\"notification\":[{\"value\":\"hi\"}],"
            + "\"custom_ads_status\":\"%s\",\"content\":{\"id\":\"7\",\"email\":\"ann@mail.co\",\"my_pin\":\"482913\"},"
            + "\"banner\":[{\"ads_id\":\"banner-1\"}],\"full\":[],\"menu\":[],\"ads\":[{\"app_name\":\"Shop\",\"app_link\":\"http://shop.test\"}]}";

    private LoginActivity open(String mode) throws Exception {
        answer("{\"status\":true,\"isReferCode\":0,\"isCompulsory\":\"" + mode + "\"}");
        LoginActivity activity = start(LoginActivity.class);
        request("generalSetting");
        // Waiting on the stored value means the settings reply is handled before any field is
        // checked.
        waitFor(() -> MyApplication.preferences.getisCompulsory().equals(mode));
        return activity;
    }

    private void submit(LoginActivity activity, String input) {
        ((EditText) activity.findViewById(R.id.ed_login_mobile_number_email)).setText(input);
        click(activity.findViewById(R.id.ib_login_submit));
    }

    @Test
    public void settingsSwitchTheFieldToEmailOrMobile() throws Exception {
        LoginActivity activity = open("email");
        EditText field = activity.findViewById(R.id.ed_login_mobile_number_email);
        assertEquals("Email", field.getHint().toString());
        // Email mode makes the field a text field with the email address variation.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, field.getInputType());
        activity = open("mobile");
        field = activity.findViewById(R.id.ed_login_mobile_number_email);
        assertEquals(activity.getString(R.string.mobile), field.getHint().toString());
    }

    @Test
    public void fieldChecksShowTheirMessageAndSendNothing() throws Exception {
        LoginActivity activity = open("email");
        submit(activity, " ");
        assertEquals(activity.getString(R.string.reg_msg1), dialogMessage());
        submit(activity, "not-an-email");
        assertEquals(activity.getString(R.string.reg_msg3), dialogMessage());
        activity = open("mobile");
        submit(activity, "98765");
        assertEquals(activity.getString(R.string.reg_msg4), dialogMessage());
        // Two requests in all, one generalSetting per open() call, shows that none of the three
        // rejected inputs reached the server.
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void successStoresTheProfileAndOpensHome() throws Exception {
        LoginActivity activity = open("email");
        answer(String.format(SUCCESS, "0"));
        submit(activity, "ann@mail.co");
        RecordedRequest login = request("login");
        String body = login.getBody().readUtf8();
        // The @ of the email arrives form-encoded as %40; the body is printed if the check fails.
        assertTrue(body, body.contains("email=ann%40mail.co"));
        assertTrue(body, body.contains("version_code="));
        // Home is only checked after the login screen finishes, so by then the reply is processed
        // and the profile is stored.
        waitFor(activity::isFinishing);
        Intent next = nextStarted();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", MyApplication.preferences.getId());
        assertEquals("482913", MyApplication.preferences.getMy_pin());
        assertEquals("120", MyApplication.preferences.getBalance());
    }

    @Test
    public void customAdsOpenTheAdsScreenFirst() throws Exception {
        LoginActivity activity = open("mobile");
        // A custom_ads_status of "1" sends the member to the custom ads screen instead of home.
        answer(String.format(SUCCESS, "1"));
        submit(activity, "9876543210");
        assertTrue(request("login").getBody().readUtf8().contains("mobile_no=9876543210"));
        // The next activity starts only after the reply arrives, so the test waits for it before
        // reading it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(FullAddScreenActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void brokenAnswerShowsTheServerErrorAndFailOkCloses() throws Exception {
        LoginActivity activity = open("email");
        // A success status without profile content shows the generic server error, and its OK only
        // closes the dialog, so the same screen can submit again.
        answer("{\"status\":\"success\",\"notification\":[]}");
        submit(activity, "ann@mail.co");
        assertEquals("Error in communicate with server", dialogMessage());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txtOk));
        // The deactive status shows the server's message, and its OK finishes the screen without
        // starting another one.
        answer("{\"status\":\"deactive\",\"message\":\"Account blocked\"}");
        submit(activity, "ann@mail.co");
        assertEquals("Account blocked", dialogMessage());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txtOk));
        assertTrue(activity.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void updateOffersTheNewVersion() throws Exception {
        LoginActivity activity = open("email");
        // Changing the status to update and adding a message and a package_name makes the dialog
        // offer the new version; nothing starts until OK is tapped, and then the package_name
        // value is opened as the intent data.
        answer(String.format(SUCCESS, "0").replace("\"success\"", "\"update\",\"message\":\"New version\","
                + "\"package_name\":\"market://details?id=com.calrivo\""));
        submit(activity, "ann@mail.co");
        assertEquals("New version", dialogMessage());
        TextView ok = ShadowDialog.getLatestDialog().findViewById(R.id.txtOk);
        assertEquals("Update Now", ok.getText().toString());
        assertNull(nextStarted());
        click(ok);
        assertEquals("market://details?id=com.calrivo", nextStarted().getDataString());
    }
}

/*
 * open() seeds a member, answers the first charge lookup with 5, waits for the label, and fills in
 * receiver 9123, name Ben and 10 points. The first test sends a domestic transfer and then an
 * export exchange after the charge reloads at 8. It also checks the history button's extra. The
 * second test shows that a fail status displays the server's message and leaves the balance alone.
 */
package com.calrivo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.calrivo.AppTest;
import com.calrivo.R;

import org.junit.Test;

/** Job 18: the transfer screen's charge, both kinds of transfer, the answer and the history button. */
public class AccountActivityTest extends AppTest {

    /**
     * %s is filled with the charge value that the screen should show as "Transfer charge:
     * <value>".
     */
    static final String CHARGE = "{\"status\":\"success\",\"charge\":\"%s\"}";

    private AccountActivity open() throws Exception {
        member("7", "ann@mail.co", "482913", "120");
        answer(String.format(CHARGE, "5"));
        AccountActivity activity = start(AccountActivity.class);
        // The first request is the charge lookup made on start, with the domestic type selected by
        // default.
        assertTrue(request("doGetCharge").getBody().readUtf8().contains("charge_type=domestic"));
        // The answer arrives asynchronously, so the test waits for the label before typing.
        waitFor(() -> text(activity, R.id.tv_account_charge).equals("Transfer charge: 5"));
        ((EditText) activity.findViewById(R.id.ed_account_receiver)).setText("9123");
        ((EditText) activity.findViewById(R.id.ed_account_name)).setText("Ben");
        ((EditText) activity.findViewById(R.id.ed_account_transfer_points)).setText("10");
        return activity;
    }

    @Test
    public void sendsBothKindsAndShowsTheAnswerAndBalance() throws Exception {
        AccountActivity activity = open();
        answer("{\"status\":\"success\",\"message\":\"Sent\",\"balance\":\"105\"}");
        click(activity.findViewById(R.id.btn_account_transfer));
        String body = request("dogDomesticTransferRequest").getBody().readUtf8();
        assertTrue(body, body.contains("user_id=7") && body.contains("to_customer_id=9123") && body.contains("to_customer_name=Ben")
                && body.contains("points=10") && body.contains("total_to_be_paid=15") && body.contains("export=0"));
        assertEquals("Sent", dialogMessage());
        // The balance field from a successful answer replaces the shown points, going from 120 to
        // 105.
        assertEquals("105", text(activity, R.id.tv_account_points));

        answer(String.format(CHARGE, "8"));
        // Selecting export triggers a fresh charge lookup, answered here with 8.
        click(activity.findViewById(R.id.rb_account_export));
        assertTrue(request("doGetCharge").getBody().readUtf8().contains("charge_type=export"));
        answer("{\"status\":\"success\",\"message\":\"Exchanged\",\"balance\":\"87\"}");
        click(activity.findViewById(R.id.btn_account_exchange));
        body = request("doDomesticExchanges").getBody().readUtf8();
        // The exchange sends the receiver as mobile_no and the member as id, rather than the
        // transfer's field names.
        assertTrue(body, body.contains("id=7") && body.contains("mobile_no=9123") && body.contains("points=10"));
        assertEquals("Exchanged", dialogMessage());
        assertEquals("87", text(activity, R.id.tv_account_points));
        // The label now reflects the second charge answer.
        assertEquals("Transfer charge: 8", text(activity, R.id.tv_account_charge));

        click(activity.findViewById(R.id.btn_account_history));
        Intent next = nextStarted();
        assertEquals(TransferHistoryActivity.class.getName(), next.getComponent().getClassName());
        // The history screen receives the selected type, which is export after the radio change.
        assertEquals("export", next.getStringExtra("NAME"));
    }

    @Test
    public void aRefusedTransferShowsWhyAndKeepsTheBalance() throws Exception {
        AccountActivity activity = open();
        answer("{\"status\":\"fail\",\"message\":\"Balance too low\"}");
        click(activity.findViewById(R.id.btn_account_transfer));
        request("dogDomesticTransferRequest");
        assertEquals("Balance too low", dialogMessage());
        // On a fail status the shown points stay at the seeded 120.
        assertEquals("120", text(activity, R.id.tv_account_points));
    }
}

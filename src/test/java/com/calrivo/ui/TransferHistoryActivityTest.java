/*
 * Starts TransferHistoryActivity with "NAME" set to "export" and checks that the history request
 * sends it as transferType together with user_id 7. A listed entry fills one row and hides the
 * not-found layout. Empty content shows that layout and hides the list. open queues the reply
 * before start because the request is made as the screen opens.
 */
package com.calrivo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calrivo.AppTest;
import com.calrivo.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 19: the transfers of the type in "NAME", or the not-found view. */
public class TransferHistoryActivityTest extends AppTest {

    private TransferHistoryActivity open(String json) throws Exception {
        member("7", "ann@mail.co", "482913", "120");
        answer(json);
        // The "NAME" extra chooses which transfer type is sent to the server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferHistoryActivity.class).putExtra("NAME", "export");
        TransferHistoryActivity activity = start(TransferHistoryActivity.class, intent);
        String body = request("doDomesticTransferHistory").getBody().readUtf8();
        assertTrue(body, body.contains("transferType=export") && body.contains("user_id=7"));
        return activity;
    }

    @Test
    public void listsTheTransfersOfThatType() throws Exception {
        TransferHistoryActivity activity = open("{\"status\":\"success\",\"content\":[{\"name\":\"Ben\",\"mobile_no\":\"9123\","
                + "\"amount\":\"10\",\"charge_amount\":\"8\",\"final_amount\":\"18\",\"status\":\"pending\",\"request_date\":\"2026-12-01\"}]}");
        RecyclerView list = activity.findViewById(R.id.rv_transfer_history);
        waitFor(() -> list.getAdapter() != null);
        View row = row(list, 0);
        assertEquals("Ben", text(row, R.id.tv_transfer_history_name));
        // Amount, charge and final amount are joined on one line with two spaces between parts:
        // 10, 8 and 18 give "Amount: 10  Charge: 8  Total: 18".
        assertEquals("Amount: 10  Charge: 8  Total: 18", text(row, R.id.tv_transfer_history_amount));
        assertEquals("pending", text(row, R.id.tv_transfer_history_status));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_transfer_history_not_found).getVisibility());
    }

    @Test
    public void noTransfersShowTheNotFoundView() throws Exception {
        TransferHistoryActivity activity = open("{\"status\":\"success\",\"content\":[]}");
        // The test waits until the reply has been handled before checking that the not-found
        // layout is shown and the list is hidden.
        waitFor(() -> activity.findViewById(R.id.ll_transfer_history_not_found).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.rv_transfer_history).getVisibility());
    }
}

/*
 * Drives SupportActivity through two calls: a title request whose names fill the spinner, then a
 * history request for the selected title's id. The first title (id 3) is loaded at start, and its
 * empty history shows the not-found view. Selecting the second title (id 4) sends supportId=4, and
 * its one entry fills the list. Tapping that row opens a dialog with the full question and answer.
 * Replies are queued in the order the screen asks for them.
 */
package com.calrivo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.calrivo.AppTest;
import com.calrivo.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 22: support titles, the questions and answers of the chosen one, and a tapped one in whole. */
public class SupportActivityTest extends AppTest {

    @Test
    public void choosingATitleListsItsQuestions() throws Exception {
        member("7", "ann@mail.co", "482913", "120");
        answer("{\"status\":\"success\",\"content\":[{\"id\":\"3\",\"name\":\"Points\"},{\"id\":\"4\",\"name\":\"Transfers\"}]}");
        // This second reply answers the history request made automatically for the first title, id
        // 3. Its empty content makes tv_support_not_found visible.
        answer("{\"status\":\"success\",\"content\":[]}");
        SupportActivity activity = start(SupportActivity.class);
        String body = request("doSupportTitle").getBody().readUtf8();
        assertTrue(body, body.contains("method=getTitle") && body.contains("whatsapp_number=7"));
        Spinner titles = activity.findViewById(R.id.sp_support_title);
        waitFor(() -> titles.getAdapter() != null);
        assertEquals("Transfers", titles.getAdapter().getItem(1));
        assertTrue(request("doSupportHistory").getBody().readUtf8().contains("supportId=3"));
        waitFor(() -> activity.findViewById(R.id.tv_support_not_found).getVisibility() == View.VISIBLE);

        answer("{\"status\":\"success\",\"content\":[{\"question\":\"How long?\",\"answer\":\"Five days.\",\"status\":\"closed\","
                + "\"question_date\":\"2026-12-01\"}]}");
        // Selecting index 1 picks "Transfers", which sends a new history request with its id 4 and
        // consumes the reply queued just above.
        titles.setSelection(1);
        assertTrue(request("doSupportHistory").getBody().readUtf8().contains("supportId=4"));
        RecyclerView list = activity.findViewById(R.id.rv_support_history);
        waitFor(() -> list.getAdapter() != null);
        View row = row(list, 0);
        // Rows prefix the texts with "Q. " and "A. " and show status "closed" as "Your Query is
        // closed".
        assertEquals("Q. How long?", text(row, R.id.tv_history_item_question));
        assertEquals("A. Five days.", text(row, R.id.tv_history_item_answer));
        assertEquals("Your Query is closed", text(row, R.id.tv_history_item_status));
        click(row);
        assertEquals("Five days.", dialogMessage());
        assertEquals("How long?", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.taxtAppname));
    }
}

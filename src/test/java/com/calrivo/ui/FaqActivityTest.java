/*
 * Tests the FAQ screen. open() signs a member in, supplies a reply whose content array holds the
 * given entries, starts the screen and checks that the request carried user_id=7. The tests then
 * drive the accordion rows and the empty-list view.
 */
package com.calrivo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calrivo.AppTest;
import com.calrivo.R;

import org.junit.Test;

/** Job 21: the FAQ list, its one-answer-at-a-time accordion and its not-found view. */
public class FaqActivityTest extends AppTest {

    private FaqActivity open(String content) throws Exception {
        member("7", "ann@mail.co", "482913", "120");
        answer("{\"status\":\"success\",\"content\":[" + content + "]}");
        FaqActivity activity = start(FaqActivity.class);
        assertTrue(request("getFaq").getBody().readUtf8().contains("user_id=7"));
        return activity;
    }

    private int answerShown(RecyclerView list, int position) throws InterruptedException {
        // Returns the visibility of the answer area for the row at that position; View.GONE means
        // the row is collapsed.
        return row(list, position).findViewById(R.id.ll_faq_answer).getVisibility();
    }

    @Test
    public void opensOneAnswerAtATime() throws Exception {
        FaqActivity activity = open("{\"title\":\"How to earn?\",\"answer\":\"Review apps.\"},{\"title\":\"Fees?\",\"answer\":\"A charge.\"}");
        RecyclerView list = activity.findViewById(R.id.rv_faq);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("How to earn?", text(row(list, 0), R.id.tv_faq_question));
        // The answer text is already bound while its area is still hidden.
        assertEquals("A charge.", text(row(list, 1), R.id.tv_faq_answer));
        assertEquals(View.GONE, answerShown(list, 0));
        assertEquals(View.GONE, answerShown(list, 1));
        click(row(list, 0).findViewById(R.id.ib_faq_expand_collapse));
        assertEquals(View.VISIBLE, answerShown(list, 0));
        // Opening the second row must close the first, so at most one answer is visible at a time.
        click(row(list, 1).findViewById(R.id.ib_faq_expand_collapse));
        assertEquals(View.GONE, answerShown(list, 0));
        assertEquals(View.VISIBLE, answerShown(list, 1));
        // Tapping the open row again collapses it, which leaves no answer shown.
        click(row(list, 1).findViewById(R.id.ib_faq_expand_collapse));
        assertEquals(View.GONE, answerShown(list, 1));
    }

    @Test
    public void noEntriesShowTheNotFoundView() throws Exception {
        // An empty string gives an empty content array, which must hide the list and show the
        // not-found view.
        FaqActivity activity = open("");
        waitFor(() -> activity.findViewById(R.id.ll_faq_not_found).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.rv_faq).getVisibility());
    }
}

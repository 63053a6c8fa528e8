/*
 * Covers the review list HomeActivity loads at start from getAppForReview, and the history section
 * the history button opens from listUserReview. home() signs in, queues APPS and starts the
 * activity. history() queues a reply, taps the history button and checks that
 * ReviewHistoryFragment now fills the container. A list row opens SendReviewActivity with its item
 * as "CONTENT", and a history row opens its url. An empty history shows the no-review view, and a
 * dropped connection shows the stored internet message.
 */
package com.calrivo.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calrivo.AppTest;
import com.calrivo.R;
import com.calrivo.model.ReviewItem;
import com.calrivo.ui.HomeActivity;
import com.calrivo.ui.SendReviewActivity;
import com.calrivo.utils.MyApplication;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Test;

/** Jobs 5 and 7: the apps to review on the home screen, and the member's review history. */
public class ReviewFragmentTest extends AppTest {

    /**
     * APPS lists one app, id 31 worth 5 points, which is shown as "5 Coins" because home() sets
     * the income type.
     */
    static final String APPS = "{\"status\":\"success\",\"content\":[{\"app_review_id\":\"31\",\"app_review_name\":\"Shop\","
            + "\"app_review_link\":\"http://shop.test/review\",\"point\":5}]}";
    /**
     * HISTORY has one entry; the row shows its status and date, and a tap opens its url.
     */
    static final String HISTORY = "{\"status\":\"success\",\"content\":[{\"app_name\":\"Shop\",\"amount\":\"5\","
            + "\"status\":\"pending\",\"created_at\":\"2024-05-01\",\"url\":\"http://shop.test/r/9\"}]}";

    private HomeActivity home() throws Exception {
        member("7", "ann@mail.co", "482913", "120");
        MyApplication.preferences.setIncome_type("Coins");
        answer(APPS);
        HomeActivity home = start(HomeActivity.class);
        // Consuming this request also checks that it sent user_id=7 before the test continues.
        assertTrue(request("getAppForReview").getBody().readUtf8().contains("user_id=7"));
        return home;
    }

    private RecyclerView history(HomeActivity home, String json) throws Exception {
        answer(json);
        click(home.findViewById(R.id.ib_review_history));
        assertTrue(request("listUserReview").getBody().readUtf8().contains("user_id=7"));
        // The list is looked up only after the fragment switch, since rv_review_history belongs to
        // that fragment.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fl_home_container) instanceof ReviewHistoryFragment);
        return home.findViewById(R.id.rv_review_history);
    }

    @Test
    public void appsListedAndATapOpensSendReview() throws Exception {
        HomeActivity home = home();
        RecyclerView list = home.findViewById(R.id.rv_review_app);
        waitFor(() -> list.getAdapter() != null);
        View row = row(list, 0);
        assertEquals("Shop", ((TextView) row.findViewById(R.id.tv_review_app_name)).getText().toString());
        assertEquals("5 Coins", ((TextView) row.findViewById(R.id.tv_review_app_points)).getText().toString());
        click(row);
        Intent next = nextStarted();
        assertEquals(SendReviewActivity.class.getName(), next.getComponent().getClassName());
        // The extra is the parsed content item itself, with its id 31 intact.
        assertEquals("31", ((ReviewItem.Content) next.getSerializableExtra("CONTENT")).app_review_id);
    }

    @Test
    public void historyListsTheReviewsAndATapOpensItsUrl() throws Exception {
        HomeActivity home = home();
        RecyclerView list = history(home, HISTORY);
        waitFor(() -> list.getAdapter() != null);
        View row = row(list, 0);
        assertEquals("pending", ((TextView) row.findViewById(R.id.tv_review_history_status)).getText().toString());
        assertEquals("2024-05-01", ((TextView) row.findViewById(R.id.tv_review_history_date)).getText().toString());
        click(row);
        assertEquals("http://shop.test/r/9", nextStarted().getDataString());
    }

    @Test
    public void emptyHistoryShowsTheNoReviewView() throws Exception {
        HomeActivity home = home();
        history(home, "{\"status\":\"success\",\"content\":[]}");
        // Empty content shows ll_review_history_no_review and hides the list.
        waitFor(() -> home.findViewById(R.id.ll_review_history_no_review).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.rv_review_history).getVisibility());
    }

    @Test
    public void droppedConnectionShowsTheInternetError() throws Exception {
        member("7", "ann@mail.co", "482913", "120");
        MyApplication.preferences.setInternetMessage("No internet");
        // DISCONNECT_AT_START closes the socket before any reply, so the start-up call fails
        // without an HTTP status and the stored internet message appears.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        start(HomeActivity.class);
        assertEquals("No internet", dialogMessage());
    }
}

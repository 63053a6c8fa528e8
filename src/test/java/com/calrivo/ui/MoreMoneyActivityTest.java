/*
 * Tests the screenshot task list and the upload history. open() signs a member in with the income
 * type Coins, supplies a reply, starts the list with a TITLE extra and checks that its request
 * carried user_id=7. startedTask() checks that the next activity is the screenshot screen and
 * returns the task id from its CONTENT extra. The last test checks that a fail status, an empty
 * list and a reply that is not JSON each end on a not-found view.
 */
package com.calrivo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calrivo.AppTest;
import com.calrivo.R;
import com.calrivo.model.BonusTaskItem;
import com.calrivo.utils.MyApplication;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Jobs 8 and 10: the screenshot task list and the member's upload history. */
public class MoreMoneyActivityTest extends AppTest {

    /**
     * The name and the message have spaces around them, and the rows show them trimmed.
     */
    static final String APPS = "{\"status\":\"success\",\"content\":[{\"app_screenshot_id\":\"44\",\"app_review_name\":\" Game \","
            + "\"app_review_message\":\" 10 \",\"app_review_link\":\"http://game.test\"}]}";
    static final String HISTORY = "{\"status\":\"success\",\"content\":[{\"app_name\":\"Game\",\"amount\":\"10\","
            + "\"status\":\"pending\",\"created_at\":\"2024-05-02\"}]}";

    private MoreMoneyActivity open(String json) throws Exception {
        member("7", "ann@mail.co", "482913", "120");
        MyApplication.preferences.setIncome_type("Coins");
        answer(json);
        MoreMoneyActivity activity = start(MoreMoneyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoreMoneyActivity.class).putExtra("TITLE", "Screenshot Tasks"));
        assertTrue(request("getListApp").getBody().readUtf8().contains("user_id=7"));
        return activity;
    }

    private String startedTask() {
        Intent next = nextStarted();
        assertEquals(ScreenshotActivity.class.getName(), next.getComponent().getClassName());
        // CONTENT carries a BonusTaskItem.Content whose app_screenshot_id names the task that was
        // opened.
        return ((BonusTaskItem.Content) next.getSerializableExtra("CONTENT")).app_screenshot_id;
    }

    @Test
    public void appsListedAndRowInstallAndHistoryOpenTheirScreens() throws Exception {
        MoreMoneyActivity activity = open(APPS);
        assertEquals("Screenshot Tasks", text(activity, R.id.tv_toolbar_title));
        assertEquals("120", text(activity, R.id.tv_account_points));
        RecyclerView list = activity.findViewById(R.id.rv_more_money_app);
        waitFor(() -> list.getAdapter() != null);
        View row = row(list, 0);
        assertEquals("Game", ((TextView) row.findViewById(R.id.tv_more_money_app_title)).getText().toString());
        // The credits text joins the trimmed message with the stored income type, so " 10 " and
        // Coins give "10 Coins".
        assertEquals("10 Coins", ((TextView) row.findViewById(R.id.tv_more_money_app_credits)).getText().toString());
        click(row);
        assertEquals("44", startedTask());
        click(row.findViewById(R.id.ib_more_money_install));
        // The row and its install button both open the task for app_screenshot_id 44.
        assertEquals("44", startedTask());
        click(activity.findViewById(R.id.btn_more_money_history));
        assertEquals(UploadScreenshotHistoryActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void historyListsTheUploads() throws Exception {
        // The history screen is started without open(), so the member is signed in here directly.
        member("7", "ann@mail.co", "482913", "120");
        answer(HISTORY);
        UploadScreenshotHistoryActivity activity = start(UploadScreenshotHistoryActivity.class);
        assertTrue(request("getUploadScreenshotHistory").getBody().readUtf8().contains("user_id=7"));
        RecyclerView list = activity.findViewById(R.id.rv_upload_screenshot_history);
        waitFor(() -> list.getAdapter() != null);
        View row = row(list, 0);
        assertEquals("Game", ((TextView) row.findViewById(R.id.tv_upload_history_app_name)).getText().toString());
        // The details join the amount, the status and the creation date with " - ".
        assertEquals("10 - pending - 2024-05-02", ((TextView) row.findViewById(R.id.tv_upload_history_details)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_upload_history_not_found).getVisibility());
    }

    @Test
    public void noAppsOrUploadsShowTheNotFoundViews() throws Exception {
        // A fail status with an empty list hides the list and shows the not-found view.
        MoreMoneyActivity activity = open("{\"status\":\"fail\",\"content\":[]}");
        waitFor(() -> activity.findViewById(R.id.ll_more_money_app_not_found).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.rv_more_money_app).getVisibility());
        answer("{\"status\":\"success\",\"content\":[]}");
        UploadScreenshotHistoryActivity history = start(UploadScreenshotHistoryActivity.class);
        request("getUploadScreenshotHistory");
        waitFor(() -> history.findViewById(R.id.tv_upload_history_not_found).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, history.findViewById(R.id.rv_upload_screenshot_history).getVisibility());
        // An HTML body in place of JSON must also end on the not-found text.
        answer("<html>Bad gateway</html>");
        UploadScreenshotHistoryActivity broken = start(UploadScreenshotHistoryActivity.class);
        request("getUploadScreenshotHistory");
        waitFor(() -> broken.findViewById(R.id.tv_upload_history_not_found).getVisibility() == View.VISIBLE);
    }
}

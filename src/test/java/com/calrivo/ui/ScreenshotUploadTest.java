/*
 * Checks that SendReviewActivity and ScreenshotActivity, each opened with one parsed content item
 * in the "CONTENT" extra, show that item, open its link and upload a picked image as a multipart
 * request. open signs in member 7 and sets the income unit. pickAndUpload writes a temporary image
 * file, answers the ACTION_GET_CONTENT picker with its Uri and taps upload. assertUpload then
 * reads the recorded request and matches its parts. The reply for the upload must be set before
 * pickAndUpload, because the upload is sent from inside it.
 */
package com.calrivo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.calrivo.AppTest;
import com.calrivo.R;
import com.calrivo.model.BonusTaskItem;
import com.calrivo.model.ReviewItem;
import com.calrivo.utils.MyApplication;
import com.google.gson.Gson;

import java.io.File;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Jobs 6 and 9: a review and a screenshot task, each uploading the picked screenshot. */
public class ScreenshotUploadTest extends AppTest {

    /**
     * Gson parses REVIEW into a ReviewItem and TASK into a BonusTaskItem, and the first content
     * item is handed to the screen. Ids 31 and 44 come back as app_id in the upload. Point 5
     * becomes "5 Coins" and message "30" becomes "30 Coins".
     */
    static final String REVIEW = "{\"content\":[{\"app_review_id\":\"31\",\"app_review_name\":\"Shop\","
            + "\"app_review_link\":\"http://shop.test/review\",\"point\":5}]}";
    static final String TASK = "{\"content\":[{\"app_screenshot_id\":\"44\",\"app_review_name\":\"Game\","
            + "\"app_review_message\":\"30\",\"app_review_link\":\"http://game.test\"}]}";

    /**
     * The income type is set before start, so the point labels read "Coins" when the screen is
     * built. The content is cast to Serializable because that is the putExtra overload the item
     * fits.
     */
    private <T extends Activity> T open(Class<T> type, Object content) {
        member("7", "ann@mail.co", "482913", "120");
        MyApplication.preferences.setIncome_type("Coins");
        return start(type, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), type).putExtra("CONTENT", (java.io.Serializable) content));
    }

    private void pickAndUpload(Activity activity) throws Exception {
        // A real file is written to disk so the screen can read its bytes through the file Uri.
        // "JPEG-BYTES" is exactly what the image part of the upload must contain.
        File file = File.createTempFile("shot", ".jpg");
        file.deleteOnExit();
        Files.write(file.toPath(), "JPEG-BYTES".getBytes());
        click(activity.findViewById(R.id.btn_choose_screenshot));
        // Taking the picker intent from the shadow checks that the choose button launched
        // ACTION_GET_CONTENT with PICK_IMAGE_REQUEST. It also supplies the intent that
        // receiveResult hands back as RESULT_OK.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals(ScreenshotUploadBaseActivity.PICK_IMAGE_REQUEST, picker.requestCode);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The chosen label shows the Uri string, which proves the pick was stored before upload is
        // tapped.
        assertEquals(Uri.fromFile(file).toString(), text(activity, R.id.tv_screenshot_chosen));
        click(activity.findViewById(R.id.btn_upload_screenshot));
    }

    private void assertUpload(String path, String appId) throws Exception {
        String body = request(path).getBody().readUtf8();
        // (?s) lets .* match across line breaks. Each part's header is followed by a blank line
        // (\r\n\r\n) and then its value, and the parts must appear in the order user_id, app_id,
        // image. For the review this means user 7, app 31 and the file bytes.
        assertTrue(body, body.matches("(?s).*name=\"user_id\".*\r\n\r\n7\r\n.*name=\"app_id\".*\r\n\r\n" + appId
                + "\r\n.*name=\"image\".*\r\n\r\nJPEG-BYTES\r\n.*"));
    }

    @Test
    public void reviewOpensTheAppAndUploadsTheScreenshot() throws Exception {
        SendReviewActivity activity = open(SendReviewActivity.class, new Gson().fromJson(REVIEW, ReviewItem.class).content.get(0));
        assertEquals("Shop", text(activity, R.id.tv_send_review_app_name));
        assertEquals("5 Coins", text(activity, R.id.tv_send_review_points));
        click(activity.findViewById(R.id.btn_send_review_write));
        // Tapping write opens the app's review link as the data of the started intent.
        assertEquals("http://shop.test/review", nextStarted().getDataString());
        answer("{\"status\":\"success\",\"message\":\"Review sent for approval\"}");
        pickAndUpload(activity);
        assertUpload("uploadReview", "31");
        assertEquals("Review sent for approval", dialogMessage());
    }

    @Test
    public void taskShowsItsMessageAndUploadsTheScreenshot() throws Exception {
        ScreenshotActivity activity = open(ScreenshotActivity.class, new Gson().fromJson(TASK, BonusTaskItem.class).content.get(0));
        assertEquals("Game", text(activity, R.id.tv_screenshot_app_name));
        assertEquals("30 Coins", text(activity, R.id.tv_screenshot_message));
        click(activity.findViewById(R.id.btn_screenshot_open_link));
        assertEquals("http://game.test", nextStarted().getDataString());
        answer("{\"status\":\"success\",\"message\":\"Screenshot uploaded\"}");
        pickAndUpload(activity);
        assertUpload("uploadScreenshot", "44");
        assertEquals("Screenshot uploaded", dialogMessage());
    }

    @Test
    public void uploadNeedsAPickAndAFailedOneShowsTheInternetError() throws Exception {
        ScreenshotActivity activity = open(ScreenshotActivity.class, new Gson().fromJson(TASK, BonusTaskItem.class).content.get(0));
        // Tapping upload before any pick only shows a toast, and the zero request count shows that
        // nothing was sent.
        click(activity.findViewById(R.id.btn_upload_screenshot));
        assertEquals("Choose a screenshot first", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());
        MyApplication.preferences.setInternetMessage("No internet");
        // The 500 reply makes the upload fail. The request is still recorded, and the dialog shows
        // the stored internet message instead of a server message.
        server.enqueue(new MockResponse().setResponseCode(500));
        pickAndUpload(activity);
        request("uploadScreenshot");
        assertEquals("No internet", dialogMessage());
    }
}

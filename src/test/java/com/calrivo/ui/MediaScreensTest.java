/*
 * Tests the video, YouTube channel, news and notification screens. Each test supplies a reply,
 * starts a screen, checks its request with sent(), then reads the rows and the activities that
 * tapping them starts. setUp() signs a member in and sets one banner with the index at 0. tap()
 * reports which notification rows are open as a string of digits. The last tests cover the empty
 * states, and check that closing the notification screen while it loads ends its dialog and its
 * request.
 */
package com.calrivo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.calrivo.AppTest;
import com.calrivo.R;
import com.calrivo.model.NewsItem;
import com.calrivo.utils.Preferences;
import com.google.android.gms.ads.AdView;
import com.google.android.youtube.player.YouTubePlayerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Jobs 12 to 15: videos, YouTube channels, news and notifications. */
public class MediaScreensTest extends AppTest {

    static final String NOTES = "{\"status\":\"success\",\"content\":[{\"notification\":\" Hello \"},{\"notification\":\"Earn\"}]}";

    @Before
    public void setUp() {
        member("7", "ann@mail.co", "482913", "120");
        Preferences.stringBannerArray = new String[] {"banner-1"};
        // Null clears any full-screen ad list that an earlier test left in the static field.
        Preferences.stringFullScrennArray = null;
        Preferences.lastAdShowID = 0;
    }

    private void sent(String path) throws Exception {
        String body = request(path).getBody().readUtf8();
        // Either a user_id=7 field anywhere or a body starting with id=7 passes, so this one
        // helper serves every screen here whichever name the screen uses for the member id.
        assertTrue(body, body.contains("user_id=7") || body.startsWith("id=7"));
    }

    @Test
    public void videoTapCuesItsCodeBesideTheBanner() throws Exception {
        answer("{\"status\":\"success\",\"adtime\":\"30\",\"content\":[{\"video_category_id\":\"1\",\"id\":\"4\","
                + "\"code\":\"aB3dE5\",\"name\":\"Earn points\",\"link\":\"l\"}]}");
        VideoActivity activity = start(VideoActivity.class);
        sent("doVideo");
        View tile = row(activity.findViewById(R.id.rv_video), 0);
        assertEquals("Earn points", text(tile, R.id.tv_video_name));
        click(tile);
        Intent next = nextStarted();
        assertEquals(VideoViewActivity.class.getName(), next.getComponent().getClassName());
        // Starting the viewer with the captured intent checks that the video code travels in the
        // extras: the player must be cued with that code, and the banner is banner-1 from setUp().
        VideoViewActivity view = start(VideoViewActivity.class, next);
        assertEquals("aB3dE5", ((YouTubePlayerView) view.findViewById(R.id.ypv_video_show)).getPlayer().getCuedVideoId());
        AdView ad = (AdView) ((android.view.ViewGroup) view.findViewById(R.id.layoutViewAdd)).getChildAt(0);
        assertEquals("banner-1", ad.getAdUnitId());
    }

    @Test
    public void youtubeRowShowsTheChannelAndOpensItsLink() throws Exception {
        answer("{\"status\":\"success\",\"content\":[{\"id\":1,\"point\":2,\"channel_name\":\"Tips\","
                + "\"link\":\"https://yt.test/@tips\",\"is_today_visit\":1}]}");
        YoutubeActivity activity = start(YoutubeActivity.class);
        sent("doYoutube");
        View item = row(activity.findViewById(R.id.rv_youtube), 0);
        assertEquals("Tips", text(item, R.id.tv_youtube_channel_name));
        // A point value of 2 is shown as "2 points", and an is_today_visit of 1 as "Visited
        // today".
        assertEquals("2 points", text(item, R.id.tv_youtube_point));
        assertEquals("Visited today", text(item, R.id.tv_youtube_visited));
        click(item);
        Intent next = nextStarted();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://yt.test/@tips", next.getDataString());
    }

    @Test
    public void newsTapOpensTheWholeItem() throws Exception {
        answer("{\"status\":\"success\",\"content\":[{\"id\":\"1\",\"photo\":\"file:///n.png\",\"title\":\"Transfers\","
                + "\"description\":\"Now open\",\"language\":\"en\"}]}");
        NewsActivity activity = start(NewsActivity.class);
        sent("doNews");
        View item = row(activity.findViewById(R.id.rv_news), 0);
        assertEquals("Transfers", text(item, R.id.tv_news_title));
        click(item);
        Intent next = nextStarted();
        assertEquals(ReadNewsActivity.class.getName(), next.getComponent().getClassName());
        // The whole news item travels as a serializable NEWS extra, and the read screen fills its
        // title and description from it.
        assertEquals("file:///n.png", ((NewsItem) next.getSerializableExtra("NEWS")).getPhoto());
        ReadNewsActivity read = start(ReadNewsActivity.class, next);
        assertEquals("Transfers", text(read, R.id.tv_read_news_title));
        assertEquals("Now open", text(read, R.id.tv_read_news_description));
        // The read screen also shows the member's points, 120 from setUp().
        assertEquals("120", text(read, R.id.tv_account_points));
    }

    @Test
    public void emptyAnswersShowTheNotFoundTexts() throws Exception {
        answer("{\"status\":\"success\",\"content\":[]}");
        NewsActivity news = start(NewsActivity.class);
        waitFor(() -> news.findViewById(R.id.tv_news_not_found).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, news.findViewById(R.id.rv_news).getVisibility());
        // A fail status, not only an empty list, brings up the notification screen's no-items
        // text.
        answer("{\"status\":\"fail\"}");
        NotificationActivity notes = start(NotificationActivity.class);
        waitFor(() -> notes.findViewById(R.id.txtNoItemFound).getVisibility() == View.VISIBLE);
    }

    @Test
    public void notificationRowExpandsAndCollapses() throws Exception {
        answer(NOTES);
        NotificationActivity activity = start(NotificationActivity.class);
        sent("doNotification");
        ListView list = activity.findViewById(R.id.faqListView);
        waitFor(() -> list.getChildCount() == 2);
        // The stored text " Hello " is shown trimmed.
        assertEquals("Hello", text(list.getChildAt(0), R.id.txtNotification));
        // Worked sequence: tapping row 0 opens it ("10"), tapping row 1 opens it and closes row 0
        // ("01"), and tapping row 1 again closes it ("00").
        assertEquals("10", tap(list, 0));
        assertEquals("01", tap(list, 1));
        assertEquals("00", tap(list, 1));
    }

    @Test
    public void closingNotificationsWhileLoadingDismissesTheDialogAndCancelsTheRequest() throws Exception {
        // setup() runs the screen through create, start and resume, so its load request goes out
        // before the test closes the screen.
        ActivityController<NotificationActivity> screen = Robolectric.buildActivity(NotificationActivity.class).setup();
        sent("doNotification");
        NotificationActivity activity = screen.get();
        screen.pause().stop().destroy();
        // pd and call are read straight from the screen's fields, and destroying the screen must
        // dismiss the progress dialog and cancel the call.
        assertFalse(activity.pd.isShowing());
        assertTrue(activity.call.isCanceled());
    }

    private String tap(ListView list, int i) throws Exception {
        click(list.getChildAt(i).findViewById(R.id.linearLayout));
        // Waiting until no layout is pending means the rows show the tap before they are read.
        waitFor(() -> !list.isLayoutRequested());
        String open = "";
        for (int r = 0; r < 2; r++) {
            View row = list.getChildAt(r);
            boolean shown = row.findViewById(R.id.fl_notification_read_more).getVisibility() == View.VISIBLE;
            // An open row's arrow must be turned exactly 180 degrees, and a closed row's arrow
            // exactly 0.
            assertEquals(shown ? 180f : 0f, row.findViewById(R.id.img_arrow).getRotation(), 0f);
            // One digit per row, 1 for open and 0 for closed, so "10" means only the first row is
            // open.
            open += shown ? "1" : "0";
        }
        return open;
    }
}

/*
 * Feeds a data-only RemoteMessage into a Robolectric-built FirebaseMessagingService. It then
 * checks through shadows the notification posted under id 101, its title and text, and the data
 * URL of its content intent. Every MediaPlayer the service creates is captured, and the test
 * expects exactly one, set to the package's raw notification sound and started. Finally,
 * clearNotifications must remove id 101.
 */
package com.calrivo.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;

import com.calrivo.AppTest;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Job 26: a data message posts a notification that opens its appURL and plays the sound; clearNotifications removes it. */
public class FirebaseMessagingServiceTest extends AppTest {

    @Test
    public void dataMessagePostsANotificationThatOpensTheUrl() {
        Context app = RuntimeEnvironment.getApplication();
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Without media info, ShadowMediaPlayer rejects a data source. This provider gives every
        // source a 500 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // Each created player's shadow is collected so the count and state can be checked after
        // the message.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        // The builder needs a destination address. The service reads only the title, message and
        // appURL data entries.
        Robolectric.setupService(FirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("x@gcm.googleapis.com")
                .addData("title", "Bonus").addData("message", "10 points").addData("appURL", "https://calrivo.test/offer").build());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is expected, so a second post under another id would fail here.
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getNotification(101);
        assertEquals("Bonus", shadowOf(notification).getContentTitle().toString());
        assertEquals("10 points", shadowOf(notification).getContentText().toString());
        // The PendingIntent's saved intent must carry appURL as its data, so tapping the
        // notification opens that URL.
        assertEquals("https://calrivo.test/offer", shadowOf(notification.contentIntent).getSavedIntent().getDataString());
        assertEquals(1, players.size());
        // The expected source is a URI built from the package name and the raw resource named
        // notification.
        DataSource sound = DataSource.toDataSource(app, Uri.parse("android.resource://com.calrivo/raw/notification"));
        for (ShadowMediaPlayer player : players) {
            assertEquals(sound, player.getDataSource());
            assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        }
        FirebaseMessagingService.clearNotifications(app);
        assertNull(shadowOf(manager).getNotification(101));
    }
}

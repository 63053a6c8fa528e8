/*
 * Receives Firebase Cloud Messaging data messages and turns each one into a system notification
 * that opens a URL from the payload. onMessageReceived passes the data map to
 * handleDataMessageown. That method reads the title, message and appURL keys, wraps a VIEW intent
 * in a PendingIntent, posts the notification, and then plays a bundled raw sound through
 * RingtoneManager. handleDataMessage repeats the same steps. clearNotifications is a static helper
 * that cancels every notification the app has posted.
 */
package com.calrivo.firebase;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.calrivo.R;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    private static final String TAG = "FirebaseMessagingServic";

    public FirebaseMessagingService() {
    }

    /**
     * Static, so it can be called with any Context and needs no service instance; cancelAll also
     * removes the notification posted under id 101.
     */
    public static void clearNotifications(Context context) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "onMessageReceived: ");
        Log.e(TAG, "onMessageReceived --: " + remoteMessage.getData());

        Log.e(TAG, "onMessageReceived ---: " + remoteMessage.getData().toString());

        // Check if message contains a data payload.
        if (remoteMessage.getData() != null) {
            Map<String, String> data = remoteMessage.getData();

            // One handler posts the notification under id 101 and plays the sound once.
            handleDataMessageown(data);

        }


    }

    /**
     * Shows a notification that opens the given app URL.
     */
    private void handleDataMessageown(Map<String, String> datas) {
        Log.e(TAG, "handleDataMessageown: " + datas);

        try {

            // A missing key gives null. A null appURL makes Uri.parse throw, and the broad catch
            // then drops the notification without showing anything.
            String title = datas.get("title");
            final String message = datas.get("message");
            String appURL = datas.get("appURL");


            Log.e(TAG, "handleDataMessageown title : " + title);
            Log.e(TAG, "handleDataMessageown message : " + message);
            Log.e(TAG, "handleDataMessageown appURL : " + appURL);


            Intent resultIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appURL));

            // The message text also travels as an intent extra under the key message, so the
            // activity that handles the URL can read it.
            resultIntent.putExtra("message", message);

            final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext());

            // Tapping the notification launches this intent, and setAutoCancel below removes the
            // notification on that tap.
            final PendingIntent resultPendingIntent =
                    PendingIntent.getActivity(getApplicationContext(), 0, resultIntent,
                            Intent.FLAG_ACTIVITY_NEW_TASK);

            String url = "android.resource://" + getApplicationContext().getPackageName() + "/" + "raw" + "/notification";
            Uri defaultSoundUri = Uri.parse(url);

            // This style carries only the expanded title; no picture is set on it.
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            bigPictureStyle.setBigContentTitle(title);

            Notification notification = mBuilder.setSmallIcon(R.drawable.ic_android).setTicker(title).setWhen(System.currentTimeMillis())
                    .setAutoCancel(true)
                    .setContentTitle(title)
                    .setContentIntent(resultPendingIntent)
                    .setStyle(bigPictureStyle)
                    .setContentText(message).build();

            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // Because the id is fixed, each new notification replaces the previous one instead of
            // stacking.
            notificationManager.notify(101, notification);


            // The sound plays after posting, and any failure is caught inside
            // playNotificationSound, so the posted notification stays.
            playNotificationSound();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the same steps as handleDataMessageown: it reads the payload keys, posts under id 101
     * and plays the sound.
     */
    private void handleDataMessage(Map<String, String> datas) {
        Log.e(TAG, "handleDataMessage: " + datas);

        try {

            String title = datas.get("title");
            final String message = datas.get("message");
            String appURL = datas.get("appURL");


            Log.e(TAG, "handleDataMessage title : " + title);
            Log.e(TAG, "handleDataMessage message : " + message);
            Log.e(TAG, "handleDataMessage appURL : " + appURL);


            Intent resultIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appURL));

            resultIntent.putExtra("message", message);

            final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext());

            final PendingIntent resultPendingIntent =
                    PendingIntent.getActivity(getApplicationContext(), 0, resultIntent,
                            Intent.FLAG_ACTIVITY_NEW_TASK);

            String url = "android.resource://" + getApplicationContext().getPackageName() + "/" + "raw" + "/notification";
            Uri defaultSoundUri = Uri.parse(url);

            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            bigPictureStyle.setBigContentTitle(title);

            Notification notification = mBuilder.setSmallIcon(R.drawable.ic_android).setTicker(title).setWhen(System.currentTimeMillis())
                    .setAutoCancel(true)
                    .setContentTitle(title)
                    .setContentIntent(resultPendingIntent)
                    .setStyle(bigPictureStyle)
                    .setContentText(message).build();

            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(101, notification);

            playNotificationSound();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the raw resource named notification in this app's package into an android.resource URI
     * and plays it once as a ringtone. getRingtone returns null for a URI it cannot use, and the
     * resulting exception, like any playback error, is caught and logged.
     */
    private void playNotificationSound() {

        try {
            String url = "android.resource://" + getApplicationContext().getPackageName() + "/" + "raw" + "/notification";
            Uri defaultSoundUri = Uri.parse(url);
            Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), defaultSoundUri);
            r.play();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

/*
 * Receives Firebase Cloud Messaging messages and turns each one into a system notification that
 * opens MainActivity. onMessageReceived takes the title and body from the notification part when
 * present, otherwise from the "title" and "body" keys of the data map. It then passes both, with
 * the whole data map, to showNotification. That method copies the data into the launch intent as
 * extras and posts to the "PROAPP_NOTIFICATION_CHANNEL" channel, which createNotificationChannel
 * registers on API 26 and above; being static and taking a Context, it can be called before any
 * message arrives.
 */
package app.design.learn;

import androidx.core.app.NotificationCompat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.os.Build;
import android.util.Log;

import app.design.learn.typography.courses.online.font.typeface.logo.art.script.sans.serif.face.text.udemy.skillshare.type.R;

import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Only delegates to the superclass; the new registration token is neither stored nor sent
     * anywhere here.
     */
    @Override
    public final void onNewToken(String token) {
        super.onNewToken(token);
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MessagingService", "From: " + remoteMessage.getFrom());

        // A message with a notification payload takes this branch even when it also carries data;
        // a message with neither a notification nor data posts nothing.
        if (remoteMessage.getNotification() != null) {
            //remote notification
            Log.d("MessagingService", "handleDataNotif");
            Map<String, String> data = remoteMessage.getData();
            String title = remoteMessage.getNotification().getTitle();
            String message = remoteMessage.getNotification().getBody();

            for (String key : data.keySet()) {
                Log.d("MessagingService", "handleNow: notif key=" + key + " ,value=" + data.get(key));
            }
            showNotification(title, message, data);
        } else if (remoteMessage.getData().size() > 0) {
            Log.d("MessagingService", "Message data payload: " + remoteMessage.getData());
            //data notification
            Log.d("MessagingService", "handleDataNotif");
            Map<String, String> data = remoteMessage.getData();
            // If either key is absent, null reaches the builder as the title or text.
            String title = data.get("title");
            String message = data.get("body");

            for (String key : data.keySet()) {
                Log.d("MessagingService", "handleNow: notif key=" + key + " ,value=" + data.get(key));
            }
            showNotification(title, message, data);
        }
    }

    public static void createNotificationChannel(Context context) {
        Log.d("MessagingService", "createNotificationChannel: ");
        // Notification channels exist only from API 26; on older versions this method does nothing
        // and NotificationCompat ignores the channel id given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();

            // Creating a channel with an id that already exists does not add a second one, so
            // repeated calls leave a single channel.
            NotificationChannel channel = new NotificationChannel(
                "PROAPP_NOTIFICATION_CHANNEL",
                "General Channel",
                NotificationManager.IMPORTANCE_HIGH
            );
            channel.setDescription("General Notification Channel");
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    public final void showNotification(String title, String message, Map<String, String> data) {
        Log.d("MessagingService", "title=" + title + " ,message=" + message);

        Intent intent = new Intent(MyFirebaseMessagingService.this, MainActivity.class);
        // If MainActivity is already in the task, CLEAR_TOP removes the activities above it before
        // the intent is delivered.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Every data entry becomes a string extra, so MainActivity can read the same keys the
        // message carried.
        for (String key : data.keySet()) {
            intent.putExtra(key, data.get(key));
        }

        PendingIntent pendingIntent;
        // From API 31 a PendingIntent must declare its mutability. Earlier versions get
        // FLAG_ONE_SHOT, so the intent can fire only once. FLAG_UPDATE_CURRENT puts this
        // message's extras into a pending intent that an earlier message left.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(MyFirebaseMessagingService.this, "PROAPP_NOTIFICATION_CHANNEL");
        builder.setSmallIcon(R.mipmap.ic_launcher_round);
        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setAutoCancel(true);
        builder.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
        builder.setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            // nextInt(10000) yields 0 to 9999, so ids fall between 9999 and 19998; for example, a
            // draw of 42 gives id 10041. A different id keeps earlier notifications on screen
            // instead of replacing them.
            int id = new Random().nextInt(10000) + 9999;
            notificationManager.notify(id, builder.build());
        }
    }
}

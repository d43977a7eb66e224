/*
 * Sends MyFirebaseMessagingService four messages and inspects the notification manager after each.
 * A data message must post one auto-cancelling notification on the app channel, and tapping it
 * reopens MainActivity with the lesson and body as extras. A notification-only message is shown
 * from its payload, and an empty message posts nothing.
 */
package app.design.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import app.design.learn.typography.courses.online.font.typeface.logo.art.script.sans.serif.face.text.udemy.skillshare.type.R;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

  @Test
  public void postsANotificationForEachMessageWithContent() {
    MyFirebaseMessagingService service =
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    // MainActivity normally registers the channel at launch; no activity runs here, so the test
    // registers it before anything is posted.
    MyFirebaseMessagingService.createNotificationChannel(service);
    NotificationManager manager = service.getSystemService(NotificationManager.class);
    Map<String, String> data = new HashMap<>();
    data.put("title", "Lesson 2");
    data.put("body", "Kerning");
    data.put("lesson", "2");

    service.onMessageReceived(new RemoteMessage.Builder("sender").setData(data).build());
    List<Notification> posted = shadowOf(manager).getAllNotifications();
    assertEquals(1, posted.size());
    Notification n = posted.get(0);
    assertEquals("PROAPP_NOTIFICATION_CHANNEL", n.getChannelId());
    assertEquals("Lesson 2", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals("Kerning", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    assertEquals(service.getColor(R.color.colorPrimary), n.color);
    assertEquals(R.mipmap.ic_launcher_round, n.getSmallIcon().getResId());
    assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
    Intent tap = shadowOf(n.contentIntent).getSavedIntent();
    assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
    assertEquals("2", tap.getStringExtra("lesson"));
    assertEquals("Kerning", tap.getStringExtra("body"));

    // Each cancelAll empties the list, so index 0 is the notification from the following message.
    manager.cancelAll();
    // Intents that differ only in extras match the same PendingIntent, so this checks that the
    // second notification carries lesson 3 rather than the first one's extras.
    data.put("lesson", "3");
    service.onMessageReceived(new RemoteMessage.Builder("sender").setData(data).build());
    Notification second = shadowOf(manager).getAllNotifications().get(0);
    assertEquals("3", shadowOf(second.contentIntent).getSavedIntent().getStringExtra("lesson"));

    manager.cancelAll();
    Bundle withNotification = new Bundle();
    // These bundle keys give a RemoteMessage with a notification payload that holds the title and
    // body, and with no data entries.
    withNotification.putString("gcm.n.e", "1");
    withNotification.putString("gcm.n.title", "Hi");
    withNotification.putString("gcm.n.body", "There");
    service.onMessageReceived(new RemoteMessage(withNotification));
    n = shadowOf(manager).getAllNotifications().get(0);
    assertEquals("Hi", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals("There", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

    manager.cancelAll();
    // With neither data nor a notification payload there is nothing to show, so nothing is posted.
    service.onMessageReceived(new RemoteMessage.Builder("sender").build());
    assertEquals(0, shadowOf(manager).getAllNotifications().size());
  }
}

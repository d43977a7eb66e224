/*
 * Runs the launcher once under Robolectric and checks both of its effects: the notification
 * channel now exists in the system notification manager, and a splash screen was requested. The
 * captured intent is then built into a real SplashActivity, which must start and show the app
 * name.
 */
package app.design.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import app.design.learn.typography.courses.online.font.typeface.logo.art.script.sans.serif.face.text.udemy.skillshare.type.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start: launches MainActivity, then the splash screen it starts. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void startCreatesTheChannelAndShowsTheSplash() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertNotNull(main.getSystemService(NotificationManager.class)
        .getNotificationChannel("PROAPP_NOTIFICATION_CHANNEL"));

    // Robolectric records started activities rather than launching them, so the next intent is
    // read back and built by hand.
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
    assertEquals("Typography", ((TextView) splash.findViewById(R.id.appName)).getText().toString());
  }
}

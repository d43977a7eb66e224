/*
 * Registers the notification channel that pushed messages post to, then opens the splash screen;
 * on Android 8 and later a notification needs its channel registered first.
 */
package app.design.learn;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: creates the notification channel and starts the splash screen.
 */
public class MainActivity extends AppCompatActivity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    MyFirebaseMessagingService.createNotificationChannel(this);
    startActivity(new Intent(this, SplashActivity.class));
  }
}

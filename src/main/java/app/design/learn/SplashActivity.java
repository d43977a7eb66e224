/*
 * Shows a full-screen splash in the course colours from BuildConfig and closes itself after four
 * seconds. The page background takes APP_COURSE_COLOR_1, while the circle's background drawable
 * and the course name text are both tinted with APP_COURSE_COLOR_5.
 */
package app.design.learn;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.design.learn.typography.courses.online.font.typeface.logo.art.script.sans.serif.face.text.udemy.skillshare.type.R;

public class SplashActivity extends AppCompatActivity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash_mini);
    View parent = findViewById(R.id.root);
    RelativeLayout circle = findViewById(R.id.circle);
    TextView appName = findViewById(R.id.appName);
    Drawable bg = circle.getBackground();
    String color1 = BuildConfig.APP_COURSE_COLOR_1;
    String color2 = BuildConfig.APP_COURSE_COLOR_5;

    int borderColor1 = Color.parseColor(color1);
    int borderColor2 = Color.parseColor(color2);
    parent.setBackgroundColor(borderColor1);
    bg.setTint(borderColor2);

    String course_name = BuildConfig.APP_COURSE_NAME;
    appName.setText(course_name);
    appName.setTextColor(borderColor2);
    // FLAG_LAYOUT_NO_LIMITS lets the layout extend under the system bars, so the background colour
    // fills the whole screen.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        // After 4000 ms the activity finishes and the window's status bar is set back to white.
        finish();
        getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
      }
    }, 4000);
  }

  /**
   * Left empty so the back key cannot close the splash before the delay runs out.
   */
  @Override
  public final void onBackPressed() {
  }

  @Override
  public final void onPause() {
    super.onPause();
  }

  @Override
  public final void onStart() {
    super.onStart();
  }
}

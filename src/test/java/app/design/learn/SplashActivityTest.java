/*
 * Checks the splash screen's colours and its timed close, advancing the main looper by hand to
 * catch the exact moment the screen finishes.
 */
package app.design.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import app.design.learn.typography.courses.online.font.typeface.logo.art.script.sans.serif.face.text.udemy.skillshare.type.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashActivityTest {

  @Test
  public void showsTheCourseInItsColoursThenFinishesAfterFourSeconds() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The splash is built from the intent MainActivity actually started, so any extras that intent
    // carries are present.
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
        shadowOf(main).getNextStartedActivity()).create().get();

    TextView appName = splash.findViewById(R.id.appName);
    assertEquals("Typography", appName.getText().toString());
    assertEquals(0xFFB71222, appName.getCurrentTextColor());
    assertEquals(0xFFFFD4D1, ((ColorDrawable) splash.findViewById(R.id.root).getBackground()).getColor());
    Drawable circle = splash.findViewById(R.id.circle).getBackground();
    // A shape's fill has no simple getter, so it is painted onto a bitmap and the centre pixel is
    // read, which needs the native graphics mode.
    Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
    circle.setBounds(0, 0, 20, 20);
    circle.draw(new Canvas(bitmap));
    assertEquals(0xFFB71222, bitmap.getPixel(10, 10));

    // A full back press, down then up; if it closed the splash, the not-finishing check below
    // would fail.
    splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    // 3999 ms and then 1 more pin the close to exactly 4000 ms of looper time, not a millisecond
    // early.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3999));
    assertFalse(splash.isFinishing());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
    assertTrue(splash.isFinishing());
  }
}

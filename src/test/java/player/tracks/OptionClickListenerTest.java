package player.tracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.d_2;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptionClickListenerTest {

  private d_2 controlViewWithOpenSettings() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    d_2 view = new d_2(activity);
    activity.setContentView(view);
    view.a3.setContentView(new View(activity));
    view.a3.showAtLocation(view, Gravity.CENTER, 0, 0);
    return view;
  }

  @Test
  public void autoResetsTheAudioSelectionAndClosesTheSettings() {
    d_2 view = controlViewWithOpenSettings();
    ExoPlayer player = new ExoPlayer.Builder(view.getContext()).build();
    TrackGroup audio = new TrackGroup(new Format.Builder().setSampleMimeType("audio/mp4a-latm").build());
    player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
        .setTrackTypeDisabled(1, true).addOverride(new TrackSelectionOverride(audio, 0)).build());
    view.F2 = player;

    new OptionClickListener(view.new a_2(), 0).onClick(view);
    TrackSelectionParameters parameters = player.getTrackSelectionParameters();
    assertFalse(parameters.disabledTrackTypes.contains(1));
    assertTrue(parameters.overrides.isEmpty());
    assertEquals("Auto", view.Y2.b[1]);
    assertFalse(view.a3.isShowing());
    player.release();
  }

  @Test
  public void autoWithoutAPlayerChangesNothing() {
    d_2 view = controlViewWithOpenSettings();
    new OptionClickListener(view.new a_2(), 0).onClick(view);
    assertNull(view.Y2.b[1]);
    assertTrue(view.a3.isShowing());
  }

  @Test
  public void otherTypesCloseThePaymentSheetUnpaid() {
    BaseSheetActivity sheet = Robolectric.buildActivity(BaseSheetActivity.class).setup().get();
    new OptionClickListener(sheet, 1).onClick(new View(sheet));
    assertTrue(sheet.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(sheet).getResultCode());
  }
}

/*
 * Drives OptionClickListener with each of its two targets. With an audio track-selection adapter
 * and option 0, a click with a player attached re-enables audio, drops all overrides, labels the
 * audio row Auto and closes the settings popup; with no player it changes nothing. With a payment
 * sheet and option 1, a click closes the sheet with a cancelled result.
 */
package player.tracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptionClickListenerTest {

  /**
   * Builds a control view attached to an activity with its settings popup already showing, so a
   * test can see the click close it; the popup gets a content view first because PopupWindow shows
   * nothing without one.
   */
  private StyledPlayerControlView controlViewWithOpenSettings() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    StyledPlayerControlView view = new StyledPlayerControlView(activity);
    activity.setContentView(view);
    view.settingsWindow.setContentView(new View(activity));
    view.settingsWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    return view;
  }

  @Test
  public void autoResetsTheAudioSelectionAndClosesTheSettings() {
    StyledPlayerControlView view = controlViewWithOpenSettings();
    ExoPlayer player = new ExoPlayer.Builder(view.getContext()).build();
    TrackGroup audio = new TrackGroup(new Format.Builder().setSampleMimeType("audio/mp4a-latm").build());
    // Starts with audio disabled plus an override on the single audio track, so that both reset
    // effects can be seen.
    player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
        .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true)
        .addOverride(new TrackSelectionOverride(audio, 0)).build());
    view.player = player;

    // The listener gets only the adapter; the view's player, rows and popup are reached through
    // the adapter's enclosing view.
    new OptionClickListener(view.new AudioTrackSelectionAdapter(), 0).onClick(view);
    TrackSelectionParameters parameters = player.getTrackSelectionParameters();
    assertFalse(parameters.disabledTrackTypes.contains(C.TRACK_TYPE_AUDIO));
    assertTrue(parameters.overrides.isEmpty());
    assertEquals("Auto", view.settingsAdapter.subTexts[1]);
    assertFalse(view.settingsWindow.isShowing());
    player.release();
  }

  @Test
  public void autoWithoutAPlayerChangesNothing() {
    StyledPlayerControlView view = controlViewWithOpenSettings();
    new OptionClickListener(view.new AudioTrackSelectionAdapter(), 0).onClick(view);
    // Without a player the row keeps its initial null label and the popup stays open.
    assertNull(view.settingsAdapter.subTexts[1]);
    assertTrue(view.settingsWindow.isShowing());
  }

  @Test
  public void otherTypesCloseThePaymentSheetUnpaid() {
    BaseSheetActivity sheet = Robolectric.buildActivity(BaseSheetActivity.class).setup().get();
    new OptionClickListener(sheet, 1).onClick(new View(sheet));
    assertTrue(sheet.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(sheet).getResultCode());
  }
}

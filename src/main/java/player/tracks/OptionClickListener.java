/*
 * Click handler whose action depends on an integer type fixed at construction, with the target
 * object cast to a different class in each case. Type 0 resets audio track selection on a player
 * control view, and every other type forwards the click to BaseSheetActivity.G.
 */
package player.tracks;

import android.view.View;

import app.design.learn.typography.courses.online.font.typeface.logo.art.script.sans.serif.face.text.udemy.skillshare.type.R;

import com.stripe.android.paymentsheet.ui.BaseSheetActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class OptionClickListener implements View.OnClickListener {
  public final int type;
  public final Object target;

  public OptionClickListener(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    switch (type) {
      case 0:
        {
          StyledPlayerControlView.AudioTrackSelectionAdapter adapter =
              (StyledPlayerControlView.AudioTrackSelectionAdapter) target;
          Player player = adapter.controlView.player;
          if (player != null) {
            TrackSelectionParameters parameters = player.getTrackSelectionParameters();
            // Clearing the audio overrides and re-enabling the audio track type hands the audio
            // choice back to the player's automatic selection.
            player.setTrackSelectionParameters(parameters.buildUpon().clearOverridesOfType(C.TRACK_TYPE_AUDIO).setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, false).build());
            StyledPlayerControlView controlView = adapter.controlView;
            StyledPlayerControlView.SettingsAdapter settingsAdapter = controlView.settingsAdapter;
            String autoLabel = controlView.getResources().getString(R.string.exo_track_selection_auto);
            // Slot 1 of the settings list gets the auto label so that the menu row matches the new
            // state, and the settings window is then closed.
            settingsAdapter.subTexts[1] = autoLabel;
            adapter.controlView.settingsWindow.dismiss();
          }
          break;
        }

      default:
        // The target must be a BaseSheetActivity here, otherwise the cast throws
        // ClassCastException.
        BaseSheetActivity.G((BaseSheetActivity) target, v);
        break;
    }
  }
}

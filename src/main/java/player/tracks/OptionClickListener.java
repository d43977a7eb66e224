package player.tracks;

import android.view.View;

import app.design.learn.typography.courses.online.font.typeface.logo.art.script.sans.serif.face.text.udemy.skillshare.type.R;

import com.stripe.android.paymentsheet.ui.BaseSheetActivity;

import com.google.android.exoplayer2.util.Util;

/**
 * The type selects both the cast of target and the action. Type 0 expects the track-selection
 * adapter; any other value expects a BaseSheetActivity.
 */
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
          com.google.android.exoplayer2.ui.d_2.a_2 adapter =
              (com.google.android.exoplayer2.ui.d_2.a_2) target;
          com.google.android.exoplayer2.Player player = adapter.this$0$.F2;
          // Without a player nothing changes and the popup stays open.
          if (player != null) {
            com.google.android.exoplayer2.trackselection.TrackSelectionParameters parameters = player.getTrackSelectionParameters();
            com.google.android.exoplayer2.Player currentPlayer = adapter.this$0$.F2;
            int apiLevel = Util.SDK_INT;
            // After new parameters are applied, settings row 1 shows the auto label and the popup
            // is dismissed.
            currentPlayer.setTrackSelectionParameters(parameters.buildUpon().clearOverridesOfType(1).setTrackTypeDisabled(1, false).build());
            com.google.android.exoplayer2.ui.d_2 controlView = adapter.this$0$;
            com.google.android.exoplayer2.ui.d_2.g settingsAdapter = controlView.Y2;
            String autoLabel = controlView.getResources().getString(R.string.exo_track_selection_auto);
            settingsAdapter.b[1] = autoLabel;
            adapter.this$0$.a3.dismiss();
          }
          break;
        }

      default:
        BaseSheetActivity.G((BaseSheetActivity) target, v);
        break;
    }
  }
}

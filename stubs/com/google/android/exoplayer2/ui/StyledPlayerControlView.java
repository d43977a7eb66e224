// Stand-in for the player control view, whose parts are private in the served library: only its
// player, its settings rows, its settings popup and its audio track-selection adapter.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.google.android.exoplayer2.Player;

public class StyledPlayerControlView extends FrameLayout {

  /** The settings adapter: subTexts holds the row labels, row 1 being the audio track. */
  public static class SettingsAdapter {
    public final String[] subTexts = new String[2];
  }

  /** The audio track-selection adapter of this view. */
  public final class AudioTrackSelectionAdapter {
    public final StyledPlayerControlView controlView = StyledPlayerControlView.this;
  }

  public Player player;
  public final SettingsAdapter settingsAdapter = new SettingsAdapter();
  public final PopupWindow settingsWindow;

  /**
   * Only creates the popup; the library's constructor also inflates its layout and builds its
   * controls.
   */
  public StyledPlayerControlView(Context context) {
    super(context);
    settingsWindow = new PopupWindow(context);
  }
}

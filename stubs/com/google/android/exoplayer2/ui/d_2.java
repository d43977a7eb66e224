// Stand-in for the player control view, whose parts are private in the served library: only its
// player, its settings rows, its settings popup and its track-selection adapter.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.google.android.exoplayer2.Player;

public class d_2 extends FrameLayout {

  /** The settings adapter: b holds the row labels, row 1 being the audio track. */
  public static class g {
    public final String[] b = new String[2];
  }

  /** The track-selection adapter of this view. */
  public final class a_2 {
    public final d_2 this$0$ = d_2.this;
  }

  public Player F2;
  public final g Y2 = new g();
  public final PopupWindow a3;

  public d_2(Context context) {
    super(context);
    a3 = new PopupWindow(context);
  }
}

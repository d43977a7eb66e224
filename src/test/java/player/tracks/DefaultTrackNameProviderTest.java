/*
 * Checks the names DefaultTrackNameProvider builds from app resources for a video track, an audio
 * track and a track with nothing recognisable.
 */
package player.tracks;

import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DefaultTrackNameProviderTest {

  @Test
  public void namesVideoAudioAndUnknownTracks() {
    TrackNameProvider names =
        new DefaultTrackNameProvider(RuntimeEnvironment.getApplication().getResources());
    // The role flag gives the first label; 2500000 bps reads as 2.50 Mbps.
    assertEquals("Alternate, 1920 × 1080, 2.50 Mbps", names.getTrackName(new Format.Builder()
        .setSampleMimeType("video/avc").setWidth(1920).setHeight(1080)
        .setAverageBitrate(2500000).setRoleFlags(C.ROLE_FLAG_ALTERNATE).build()));
    // Only the codecs string marks this as audio; language fr is named French, and six channels
    // read as 5.1 surround.
    assertEquals("French, 5.1 surround sound", names.getTrackName(new Format.Builder()
        .setCodecs("mp4a.40.2").setLanguage("fr").setChannelCount(6).build()));
    assertEquals("Unknown", names.getTrackName(new Format.Builder().setLanguage("und").build()));
  }
}

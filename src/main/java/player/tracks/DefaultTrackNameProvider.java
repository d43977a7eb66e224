/*
 * Builds a readable name for a media track from its ExoPlayer Format. getTrackName first decides
 * whether the track is video or audio, trying the sample MIME type, then the codecs string, then
 * which fields are set. It then joins the labels that fit that type: role, resolution and bitrate
 * for video; language with role, channel layout and bitrate for audio; language alone otherwise.
 * Each label is a localized string from the held Resources and is empty when its data is unset,
 * and joinLabels drops empty labels, so the unknown-track string is returned only when no label
 * applies.
 */
package player.tracks;

import android.content.res.Resources;
import android.text.TextUtils;

import app.design.learn.typography.courses.online.font.typeface.logo.art.script.sans.serif.face.text.udemy.skillshare.type.R;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;

import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

import java.util.Locale;
import java.util.Objects;

/**
 * {@link TrackNameProvider} that builds track names from role, resolution, language, channel count
 * and bitrate information.
 */
public final class DefaultTrackNameProvider implements TrackNameProvider {

  /**
   * Source of every label string; the constructor rejects null with a NullPointerException.
   */
  public final Resources resources;

  public DefaultTrackNameProvider(Resources resources) {
    this.resources = Objects.requireNonNull(resources);
  }

  @Override
  public final String getTrackName(Format format) {
    // Track types: 2 = video, 1 = audio, -1 = unknown.
    int trackType = MimeTypes.getTrackType(format.sampleMimeType);
    if (trackType == -1) {
      if (MimeTypes.getVideoMediaMimeType(format.codecs) != null) {
        trackType = 2;
      } else if (MimeTypes.getAudioMediaMimeType(format.codecs) != null) {
        trackType = 1;
      } else {
        // With no usable MIME or codec hint, a known dimension marks the track as video and a
        // known channel count or sample rate marks it as audio; for example, a format with width
        // 1280 and unset audio fields becomes video.
        if (format.width != -1 || format.height != -1) {
          trackType = 2;
        } else if (format.channelCount != -1 || format.sampleRate != -1) {
          trackType = 1;
        } else {
          trackType = -1;
        }
      }
    }
    String trackName;
    if (trackType == 2) {
      trackName =
          joinLabels(
              roleLabel(format), resolutionLabel(format), bitrateLabel(format));
    } else if (trackType == 1) {
      trackName =
          joinLabels(
              languageLabel(format), channelCountLabel(format), bitrateLabel(format));
    } else {
      trackName = languageLabel(format);
    }
    return trackName.length() == 0 ? resources.getString(R.string.exo_track_unknown) : trackName;
  }

  public final String languageLabel(Format format) {
    // The language name comes first and the role labels follow, joined by the same list format.
    String languageAndRole = joinLabels(languageLabel(format.language), roleLabel(format));
    // Fall back to the format's label when neither language nor role is known.
    return TextUtils.isEmpty(languageAndRole)
        ? (TextUtils.isEmpty(format.label) ? "" : format.label)
        : languageAndRole;
  }

  private String languageLabel(String language) {
    // "und" is the undetermined-language code, so it gets no label, the same as an empty tag.
    if (TextUtils.isEmpty(language) || "und".equals(language)) {
      return "";
    }

    Locale languageLocale =
        Util.SDK_INT >= 21
            ? Locale.forLanguageTag(language)
            : new Locale(language); // Locale.forLanguageTag was added in API 21.
    Locale displayLocale = Util.getDefaultDisplayLocale();
    // The name is rendered in the device display locale; for example, tag "de" with an English
    // display locale gives "German".
    String languageName = languageLocale.getDisplayName(displayLocale);
    if (TextUtils.isEmpty(languageName)) {
      return "";
    }

    try {
      // Capitalize the first letter.
      int firstCodePointLen = languageName.offsetByCodePoints(0, 1);
      languageName = languageName.substring(0, firstCodePointLen).toUpperCase(displayLocale)
          + languageName.substring(firstCodePointLen);
    } catch (IndexOutOfBoundsException e) {
      // This should never happen because we're checking that languageName is not empty above.
    }
    return languageName;
  }

  private String resolutionLabel(Format format) {
    int width = format.width;
    int height = format.height;
    // Both dimensions are needed; a format with only a width or only a height gets no resolution
    // label.
    return width == -1 || height == -1
        ? ""
        : resources.getString(R.string.exo_track_resolution, width, height);
  }

  public final String bitrateLabel(Format format) {
    // The bitrate is in bits per second and is passed on as megabits, so 2500000 becomes 2.5
    // before the resource formats it.
    return format.bitrate == -1  ? "" :
        resources.getString(R.string.exo_track_bitrate, format.bitrate / 1000000f);
  }

  private String channelCountLabel(Format format) {
    int channelCount = format.channelCount;
    if (channelCount == -1 || channelCount < 1) {
      return "";
    }
    // Six or seven channels are both labelled 5.1 and eight channels 7.1; three to five channels,
    // and more than eight, fall to the generic surround label.
    switch (channelCount) {
      case 1:
        return resources.getString(R.string.exo_track_mono);
      case 2:
        return resources.getString(R.string.exo_track_stereo);
      case 6:
      case 7:
        return resources.getString(R.string.exo_track_surround_5_point_1);
      case 8:
        return resources.getString(R.string.exo_track_surround_7_point_1);
      default:
        return resources.getString(R.string.exo_track_surround);
    }
  }

  public final String roleLabel(Format format) {
    String roleLabel = "";
    // Labels are appended in the order of these checks. The last check covers two flags, and either
    // one adds the closed-captions label.
    if ((format.roleFlags & C.ROLE_FLAG_ALTERNATE) != 0) {
      roleLabel = joinLabels(roleLabel, resources.getString(R.string.exo_track_role_alternate));
    }
    if ((format.roleFlags & C.ROLE_FLAG_SUPPLEMENTARY) != 0) {
      roleLabel =
          joinLabels(roleLabel, resources.getString(R.string.exo_track_role_supplementary));
    }
    if ((format.roleFlags & C.ROLE_FLAG_COMMENTARY) != 0) {
      roleLabel = joinLabels(roleLabel, resources.getString(R.string.exo_track_role_commentary));
    }
    if ((format.roleFlags & (C.ROLE_FLAG_CAPTION | C.ROLE_FLAG_DESCRIBES_MUSIC_AND_SOUND)) != 0) {
      roleLabel =
          joinLabels(roleLabel, resources.getString(R.string.exo_track_role_closed_captions));
    }
    return roleLabel;
  }

  public final String joinLabels(String... labels) {
    String joinedLabels = "";
    for (String label : labels) {
      // Each label must be non-null because length() is called on it. Labels fold from the left:
      // for "A", "", "B" the empty label is skipped and the result is exo_item_list applied to "A"
      // and "B".
      if (label.length() > 0) {
        if (TextUtils.isEmpty(joinedLabels)) {
          joinedLabels = label;
        } else {
          joinedLabels = resources.getString(R.string.exo_item_list, joinedLabels, label);
        }
      }
    }
    return joinedLabels;
  }

}

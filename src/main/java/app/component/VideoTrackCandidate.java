package app.component;

import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;

/** Holds a video format's support and constraint flags, used to order candidates. */
public final class VideoTrackCandidate implements Comparable<VideoTrackCandidate> {
  /**
   * parameters.preferredVideoLanguages is searched for format.language when preferredIndex is
   * computed.
   */
  public final TrackSelectionParameters parameters;
  public final boolean withinConstraints;
  public final boolean hasValidDimensions;
  public final boolean isSupported;
  public final int preferredIndex;
  public final int bitrate;
  public final int pixelCount;

  public VideoTrackCandidate(
      Format format,
      TrackSelectionParameters parameters,
      int trackRendererSupport,
      boolean chainedParameters) {
    this.parameters = parameters;
    // False whenever chainedParameters is false, whatever format.frameRate holds.
    this.withinConstraints =
        chainedParameters
            && (format.frameRate == -1.0F
                || format.frameRate <= Integer.MAX_VALUE);
    // Each of width, height, frameRate and bitrate must be -1 or non-negative, and all are false
    // unless chainedParameters.
    this.hasValidDimensions =
        chainedParameters
            && (format.width == -1 || format.width >= 0)
            && (format.height == -1 || format.height >= 0)
            && (format.frameRate == -1.0F || format.frameRate >= 0)
            && (format.bitrate == -1 || format.bitrate >= 0);
    this.isSupported = TrackSelectionHelpers.isSupported(trackRendererSupport, false);
    this.bitrate = format.bitrate;
    // -1 if either width or height is -1; otherwise their product, e.g. 1920 × 1080 gives 2073600.
    this.pixelCount =
        (format.width == -1 || format.height == -1)
            ? -1
            : (format.width * format.height);
    // Index of the first entry in parameters.preferredVideoLanguages equal to format.language; stays
    // Integer.MAX_VALUE when language is null, preferredVideoLanguages is empty or nothing matches.
    int bestLanguageIndex = Integer.MAX_VALUE;
    for (int i = 0; i < parameters.preferredVideoLanguages.size(); i++) {
      if (format.language != null && format.language.equals(parameters.preferredVideoLanguages.get(i))) {
        bestLanguageIndex = i;
        break;
      }
    }
    this.preferredIndex = bestLanguageIndex;
  }

  @Override
  public int compareTo(VideoTrackCandidate other) {
    // FORMAT_VALUE_ORDERING only when both flags hold, otherwise FORMAT_VALUE_ORDERING.reverse();
    // used for pixelCount and the second bitrate step, not the first.
    Ordering<Integer> bitrateOrdering =
        withinConstraints && isSupported
            ? TrackSelectionHelpers.FORMAT_VALUE_ORDERING
            : TrackSelectionHelpers.FORMAT_VALUE_ORDERING.reverse();
    // Steps run in this order: the three flags, then preferredIndex, bitrate, pixelCount, bitrate.
    return ComparisonChain.start()
        .compareFalseFirst(isSupported, other.isSupported)
        .compareFalseFirst(withinConstraints, other.withinConstraints)
        .compareFalseFirst(hasValidDimensions, other.hasValidDimensions)
            .compare(preferredIndex, other.preferredIndex, Ordering.natural().reverse())
        .compare(
            bitrate, other.bitrate, TrackSelectionHelpers.NO_ORDER)
        .compare(pixelCount, other.pixelCount, bitrateOrdering)
        .compare(bitrate, other.bitrate, bitrateOrdering)
        .result();
  }
}

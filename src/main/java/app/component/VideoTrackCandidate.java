package app.component;

import app.component.mf2;
import app.component.rf2;
import app.component.u3_2;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;

/** Holds a video format's support and constraint flags, used to order candidates. */
public final class VideoTrackCandidate implements Comparable<VideoTrackCandidate> {
  /**
   * trackGroup.d is searched for format.k when preferredIndex is computed.
   */
  public final mf2 trackGroup;
  public final boolean withinConstraints;
  public final boolean hasValidDimensions;
  public final boolean isSupported;
  public final int preferredIndex;
  public final int bitrate;
  public final int pixelCount;

  public VideoTrackCandidate(
      u3_2 format,
      mf2 trackGroup,
      int trackRendererSupport,
      boolean chainedParameters) {
    this.trackGroup = trackGroup;
    // False whenever chainedParameters is false, whatever format.r holds.
    boolean framerateWithinConstraints =
        chainedParameters
            && (format.r == -1.0F
                || format.r <= Integer.MAX_VALUE);
    this.withinConstraints = framerateWithinConstraints;
    // Each of p, q, r and g must be -1 or non-negative, and all are false unless
    // chainedParameters.
    this.hasValidDimensions =
        chainedParameters
            && (format.p == -1 || format.p >= 0)
            && (format.q == -1 || format.q >= 0)
            && (format.r == -1.0F || format.r >= 0)
            && (format.g == -1 || format.g >= 0);
    this.isSupported = rf2.j(trackRendererSupport, false);
    this.bitrate = format.g;
    // -1 if either p or q is -1; otherwise their product, e.g. 1920 × 1080 gives 2073600.
    this.pixelCount =
        (format.p == -1 || format.q == -1)
            ? -1
            : (format.p * format.q);
    // Index of the first entry in trackGroup.d equal to format.k; stays Integer.MAX_VALUE when k
    // is null, d is empty or nothing matches.
    int bestLanguageIndex = Integer.MAX_VALUE;
    for (int i = 0; i < trackGroup.d.size(); i++) {
      if (format.k != null && format.k.equals(trackGroup.d.get(i))) {
        bestLanguageIndex = i;
        break;
      }
    }
    this.preferredIndex = bestLanguageIndex;
  }

  @Override
  public int compareTo(VideoTrackCandidate other) {
    // rf2.f only when both flags hold, otherwise rf2.f.reverse(); used for pixelCount and the second
    // bitrate step, not the first.
    Ordering<Integer> bitrateOrdering =
        withinConstraints && isSupported
            ? rf2.f
            : rf2.f.reverse();
    // Steps run in this order: the three flags, then preferredIndex, bitrate, pixelCount, bitrate.
    return ComparisonChain.start()
        .compareFalseFirst(isSupported, other.isSupported)
        .compareFalseFirst(withinConstraints, other.withinConstraints)
        .compareFalseFirst(hasValidDimensions, other.hasValidDimensions)
            .compare(preferredIndex, other.preferredIndex, Ordering.natural().reverse())
        .compare(
            bitrate, other.bitrate, rf2.g)
        .compare(pixelCount, other.pixelCount, bitrateOrdering)
        .compare(bitrate, other.bitrate, bitrateOrdering)
        .result();
  }
}

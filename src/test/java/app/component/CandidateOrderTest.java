/*
 * Tests track ranking through compareTo by sorting candidates, where the best candidate ends last.
 * It also checks the derived fields: language match index and score, pixel count, and eligibility.
 */
package app.component;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class CandidateOrderTest {
  /**
   * Fills a bare Format field by field, so each case sets only the language, flags, size and
   * bitrate it compares on.
   */
  static Format format(String lang, int flags, int w, int h, int bitrate) {
    Format f = new Format();
    f.language = lang; f.selectionFlags = flags; f.width = w; f.height = h; f.bitrate = bitrate;
    return f;
  }

  @Test
  public void audioCandidatesRankSupportThenLanguageMatchThenDefaultFlag() {
    // The first list supplies the preferred languages that AudioTrackCandidate scores against,
    // here just "en".
    TrackSelectionParameters prefs = new TrackSelectionParameters(Arrays.asList("en"), Collections.emptyList());
    // formatSupport 4 makes a candidate supported and 0, used for unsupported, does not.
    AudioTrackCandidate exact = new AudioTrackCandidate(format("en", 0, -1, -1, -1), prefs, 4, null);
    AudioTrackCandidate region = new AudioTrackCandidate(format("en-US", 0, -1, -1, -1), prefs, 4, null);
    AudioTrackCandidate other = new AudioTrackCandidate(format("fr", 0, -1, -1, -1), prefs, 4, null);
    AudioTrackCandidate otherDefault = new AudioTrackCandidate(format("fr", 1, -1, -1, -1), prefs, 4, null);
    AudioTrackCandidate unsupported = new AudioTrackCandidate(format("en", 0, -1, -1, -1), prefs, 0, null);
    List<AudioTrackCandidate> all = new ArrayList<>(Arrays.asList(exact, other, unsupported, region, otherDefault));
    Collections.sort(all);
    // The unsupported track sorts first. other and otherDefault tie until isDefault, because
    // neither matches (index Integer.MAX_VALUE). region and exact both match at index 0, and exact
    // wins on score 4 against 3.
    assertEquals(Arrays.asList(unsupported, other, otherDefault, region, exact), all);
    assertEquals(0, exact.firstMatchIndex);
    assertEquals(4, exact.preferredLanguageScore);
    assertEquals(3, region.preferredLanguageScore);
    assertEquals(Integer.MAX_VALUE, other.firstMatchIndex);
    // other has no language score and no flags, and bitCount is Integer.bitCount(0), which is 0,
    // so none of the eligibility terms holds.
    assertFalse(other.isEligible);
    // Selection flag 1 sets isDefault, which alone makes a candidate eligible.
    assertTrue(otherDefault.isEligible);
  }

  @Test
  public void videoCandidatesRankSupportThenLanguageThenPixels() {
    TrackSelectionParameters prefs = new TrackSelectionParameters(Collections.emptyList(), Arrays.asList("en"));
    VideoTrackCandidate hd = new VideoTrackCandidate(format(null, 0, 1280, 720, 2_000_000), prefs, 4, true);
    VideoTrackCandidate fullHd = new VideoTrackCandidate(format(null, 0, 1920, 1080, 4_000_000), prefs, 4, true);
    VideoTrackCandidate unsupported = new VideoTrackCandidate(format(null, 0, 1920, 1080, 4_000_000), prefs, 0, true);
    VideoTrackCandidate english = new VideoTrackCandidate(format("en", 0, 640, 360, 500_000), prefs, 4, true);
    List<VideoTrackCandidate> all = new ArrayList<>(Arrays.asList(english, fullHd, unsupported, hd));
    Collections.sort(all);
    // Language outranks size: english is the smallest track but sorts last. The supported tracks
    // without a language follow the unsupported one in ascending pixel count.
    assertEquals(Arrays.asList(unsupported, hd, fullHd, english), all);
    // pixelCount is width times height: 1920 × 1080 = 2,073,600.
    assertEquals(2_073_600, fullHd.pixelCount);
    // Index 0 means "en" matched the first entry of the list passed as the second constructor
    // argument.
    assertEquals(0, english.preferredIndex);
    // Outside the constraints the pixel ordering is reversed: the smaller track ranks higher.
    VideoTrackCandidate small = new VideoTrackCandidate(format(null, 0, 1280, 720, 2_000_000), prefs, 4, false);
    VideoTrackCandidate large = new VideoTrackCandidate(format(null, 0, 1920, 1080, 4_000_000), prefs, 4, false);
    assertFalse(small.withinConstraints);
    assertTrue(small.compareTo(large) > 0);
  }
}

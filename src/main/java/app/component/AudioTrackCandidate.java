/*
 * Scores one audio Format against TrackSelectionParameters and a language, then orders such
 * candidates. The constructor computes every field once. compareTo feeds the fields to Guava's
 * ComparisonChain in a fixed priority, so the first field that differs decides the result and
 * later fields only break ties.
 */
package app.component;

import com.google.common.collect.ComparisonChain;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;
import java.util.List;

public final class AudioTrackCandidate implements Comparable<AudioTrackCandidate> {
    public final boolean isSupported;

    public final int firstMatchIndex;
    public final int preferredLanguageScore;
    public final int bitCount;
    public final boolean isDefault;
    public final boolean isPartialMatch;
    public final int secondaryScore;

    public final boolean isEligible;


    public AudioTrackCandidate(
            Format format, TrackSelectionParameters parameters, int formatSupport, String language) {
        isSupported = TrackSelectionHelpers.isSupported(formatSupport, false);
        // Bit 0 (value 1) of format.selectionFlags sets isDefault and bit 1 (value 2) sets
        // isPartialMatch; for example, selectionFlags = 3 sets both.
        isDefault = (format.selectionFlags & 1) != 0;

        isPartialMatch = (format.selectionFlags & 2) != 0;
        // With no preferred languages, a single empty entry is scored, so the loop below still
        // runs once.
        List<String> preferredLanguages = parameters.preferredLanguages.isEmpty()
                ? ImmutableList.of("") : parameters.preferredLanguages;
        int bestMatchIndex = Integer.MAX_VALUE;
        int bestMatchScore = 0;
        // The first entry with a positive score wins and later entries are not scored. If none
        // scores, firstMatchIndex stays Integer.MAX_VALUE and preferredLanguageScore stays 0.
        for (int i = 0; i < preferredLanguages.size(); i++) {
            int score = TrackSelectionHelpers.getLanguageScore(format, preferredLanguages.get(i), false);
            if (score > 0) {
                bestMatchIndex = i;
                bestMatchScore = score;
                break;
            }
        }

        firstMatchIndex = bestMatchIndex;
        preferredLanguageScore = bestMatchScore;
        bitCount = Integer.bitCount(0);
        // The third argument is true only when normalizeUndeterminedLanguageToNull(language) returns
        // null.
        secondaryScore = TrackSelectionHelpers.getLanguageScore(format, language,
                TrackSelectionHelpers.normalizeUndeterminedLanguageToNull(language) == null);
        // Example: selectionFlags = 2 with secondaryScore 0 and no positive preferred-language
        // score gives false, while selectionFlags = 1 alone gives true.
        isEligible = preferredLanguageScore > 0 || (parameters.preferredLanguages.isEmpty() && bitCount > 0)
                || isDefault || (isPartialMatch && secondaryScore > 0);
    }

    @Override
    public final int compareTo(AudioTrackCandidate rhs) {
        Ordering<Comparable> reverseOrder = Ordering.natural().reverse();
        Ordering<Comparable> naturalOrder = Ordering.natural();
        // Supported beats unsupported first. firstMatchIndex is compared in reverse, so a
        // candidate matched at index 0 ranks above one matched at index 2 or one with no match
        // (Integer.MAX_VALUE).
        ComparisonChain comparisonChain = ComparisonChain.start().compareFalseFirst(isSupported, rhs.isSupported);
        comparisonChain = comparisonChain.compare(firstMatchIndex, rhs.firstMatchIndex, reverseOrder);
        comparisonChain = comparisonChain.compare(preferredLanguageScore, rhs.preferredLanguageScore);
        comparisonChain = comparisonChain.compare(bitCount, rhs.bitCount);
        comparisonChain = comparisonChain.compareFalseFirst(isDefault, rhs.isDefault);
        // The ordering used here depends only on this candidate's preferredLanguageScore. When it
        // is nonzero, the reversed order makes isPartialMatch true rank below false; otherwise
        // true ranks above false.
        comparisonChain = comparisonChain.compare(isPartialMatch, rhs.isPartialMatch, preferredLanguageScore != 0 ? reverseOrder : naturalOrder);
        comparisonChain = comparisonChain.compare(secondaryScore, rhs.secondaryScore);

        if (bitCount == 0) {
            comparisonChain = comparisonChain.compareTrueFirst(false, false);
        }

        return comparisonChain.result();
    }


}

package app.component;

import com.google.common.collect.ComparisonChain;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;
import java.util.List;

public final class AdMatchRank implements Comparable<AdMatchRank> {
    public final boolean hasPrimaryMatch;

    public final int firstMatchIndex;
    public final int matchCount;
    public final int bitCount;
    public final boolean isExactMatch;
    public final boolean isPartialMatch;
    public final int secondaryScore;

    public final boolean isEligible;


    public AdMatchRank(
            Format format, TrackSelectionParameters trackGroup, int formatSupport, String language) {
        hasPrimaryMatch = TrackSelectionHelpers.isSupported(formatSupport, false);
        int selectionFlags = format.selectionFlags;
        // Bit 0 (value 1) of format.selectionFlags sets isExactMatch and bit 1 (value 2) sets
        // isPartialMatch; for example, selectionFlags = 3 sets both.
        isExactMatch = (selectionFlags & 1) != 0;

        isPartialMatch = (format.selectionFlags & 2) != 0;
        // With no preferred languages, a single "" entry makes the loop run once.
        List<String> preferredLanguages = trackGroup.preferredLanguages.isEmpty()
                ? ImmutableList.of("") : trackGroup.preferredLanguages;
        int bestMatchIndex = Integer.MAX_VALUE;
        int bestMatchScore = 0;
        // The first entry with a positive score wins and later entries are not scored. If none
        // scores, firstMatchIndex stays Integer.MAX_VALUE and matchCount stays 0.
        for (int i = 0; i < preferredLanguages.size(); i++) {
            int score = TrackSelectionHelpers.getLanguageScore(format, preferredLanguages.get(i), false);
            if (score > 0) {
                bestMatchIndex = i;
                bestMatchScore = score;
                break;
            }
        }

        firstMatchIndex = bestMatchIndex;
        matchCount = bestMatchScore;
        bitCount = Integer.bitCount(0);
        // The third argument is true only when normalizeUndeterminedLanguageToNull(language) returns
        // null.
        secondaryScore = TrackSelectionHelpers.getLanguageScore(format, language,
                TrackSelectionHelpers.normalizeUndeterminedLanguageToNull(language) == null);
        isEligible = matchCount > 0 || (trackGroup.preferredLanguages.isEmpty() && bitCount > 0)
                || isExactMatch || (isPartialMatch && secondaryScore > 0);
    }

    @Override
    public final int compareTo(AdMatchRank rhs) {
        Ordering<Comparable> reverseOrder = Ordering.natural().reverse();
        Ordering<Comparable> naturalOrder = Ordering.natural();
        // The call order sets the priority of the criteria. The comparator used for isPartialMatch
        // depends on whether this side has a language match.
        ComparisonChain comparisonChain = ComparisonChain.start().compareFalseFirst(hasPrimaryMatch, rhs.hasPrimaryMatch);
        comparisonChain = comparisonChain.compare(firstMatchIndex, rhs.firstMatchIndex, reverseOrder);
        comparisonChain = comparisonChain.compare(matchCount, rhs.matchCount);
        comparisonChain = comparisonChain.compare(bitCount, rhs.bitCount);
        comparisonChain = comparisonChain.compareFalseFirst(isExactMatch, rhs.isExactMatch);
        comparisonChain = comparisonChain.compare(isPartialMatch, rhs.isPartialMatch, matchCount != 0 ? reverseOrder : naturalOrder);
        comparisonChain = comparisonChain.compare(secondaryScore, rhs.secondaryScore);

        if (bitCount == 0) {
            comparisonChain = comparisonChain.compareTrueFirst(false, false);
        }

        return comparisonChain.result();
    }


}

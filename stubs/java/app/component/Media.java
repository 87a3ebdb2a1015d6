// Stand-ins for the media player's track selection helpers, Format and track selection parameters, written from their callers
package app.component;
import android.text.TextUtils;
import com.google.common.collect.*;
import java.util.List;
/**
 * Format here is a mutable holder of six fields whose unset numbers are -1, matching Media3's
 * Format.NO_VALUE, while Media3's Format is immutable and made through Format.Builder.
 */
final class Format{int selectionFlags;int bitrate=-1;String language;int width=-1;int height=-1;float frameRate=-1;}
final class TrackSelectionParameters{ImmutableList<String> preferredLanguages;ImmutableList<String> preferredVideoLanguages;TrackSelectionParameters(List<String> preferredLanguages,List<String> preferredVideoLanguages){this.preferredLanguages=ImmutableList.copyOf(preferredLanguages);this.preferredVideoLanguages=ImmutableList.copyOf(preferredVideoLanguages);}}
final class TrackSelectionHelpers{
static final Ordering<Integer> FORMAT_VALUE_ORDERING=Ordering.from((a,b)->a==-1?(b==-1?0:-1):b==-1?1:a-b);
static final Ordering<Integer> NO_ORDER=Ordering.from((a,b)->0);
static boolean isSupported(int formatSupport,boolean allowExceedsCapabilities){int maskedSupport=formatSupport&7;return maskedSupport==4||(allowExceedsCapabilities&&maskedSupport==3);}
static String normalizeUndeterminedLanguageToNull(String language){return TextUtils.isEmpty(language)||"und".equals(language)?null:language;}
static int getLanguageScore(Format format,String language,boolean allowUndeterminedFormatLanguage){if(!TextUtils.isEmpty(language)&&language.equals(format.language))return 4;String normalizedLanguage=normalizeUndeterminedLanguageToNull(language),normalizedFormatLanguage=normalizeUndeterminedLanguageToNull(format.language);
if(normalizedFormatLanguage==null||normalizedLanguage==null)return allowUndeterminedFormatLanguage&&normalizedFormatLanguage==null?1:0;if(normalizedFormatLanguage.startsWith(normalizedLanguage)||normalizedLanguage.startsWith(normalizedFormatLanguage))return 3;return normalizedFormatLanguage.split("-",2)[0].equals(normalizedLanguage.split("-",2)[0])?2:0;}}

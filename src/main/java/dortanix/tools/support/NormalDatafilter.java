package dortanix.tools.support;

/**
 * Support class that cleans a text before it is split into words.
 */
public class NormalDatafilter {

    // Arabic diacritics (U+064B to U+0652) and tatweel (U+0640).
    private static final String MARKS = "[\\u064B-\\u0652\\u0640]";

    /**
     * Removes diacritics and tatweel, and turns every character that is neither an Arabic letter
     * nor white space into a space, so only plain Arabic words remain.
     */
    public static String DataFilter(String text) {
        return text.replaceAll(MARKS, "").replaceAll("[^\\u0621-\\u064A\\s]", " ");
    }

    /**
     * Removes diacritics and tatweel, and turns Arabic and ASCII punctuation into spaces; letters
     * of any script, digits and white space stay.
     */
    public static String DataFilterLight(String text) {
        return text.replaceAll(MARKS, "").replaceAll("[\\p{Punct}،؛؟]", " ");
    }
}

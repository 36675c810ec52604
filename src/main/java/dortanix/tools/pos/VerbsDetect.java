/*
 * Finds a three-letter verb stem inside an Arabic word by matching three-letter windows against a
 * stem set, then checking that the text before and after the stem is a listed prefix and suffix.
 * The constructor fills the prefix and suffix lists from fixed tables and the stem set from a
 * whitespace-separated file, so every instance reads that file once when it is built. vAnalyzer
 * only reads these three collections afterwards. Both affix lists start with the empty string,
 * which lets a stem at the very start or end of a word pass the affix check.
 */
package dortanix.tools.pos;

import dortanix.tools.support.IOFiles;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * <p>
 * Class for detecting Arabic verbs
 */
public class VerbsDetect {

    /**
     * Allowed text before the stem; vAnalyzer tests it with contains, a linear scan, so an entry
     * that appears more than once changes only the scan length.
     */
    private ArrayList<String> prefixes = new ArrayList<String>();
    /**
     * Known stems as keys; only containsKey is used, so the stored value 1 carries no meaning in
     * this class.
     */
    private Hashtable<String, Integer> verbs = new Hashtable<String, Integer>();
    private ArrayList<String> suffixes = new ArrayList<String>();

    /**
     * <p>
     * construct verb detector
     */
    public VerbsDetect() {
        // The empty prefix must stay in the list: a word that begins with its stem splits with an
        // empty first piece, and that piece must pass the prefix check.
        prefixes.add("");
        prefixes.add("وسيست");
        prefixes.add("وستست");
        prefixes.add("وسنست");
        prefixes.add("وساست");
        prefixes.add("وسأست");
        prefixes.add("وسإست");
        prefixes.add("وبأست");
        prefixes.add("وباست");
        prefixes.add("وبإست");
        prefixes.add("ولنست");
        prefixes.add("وليست");
        prefixes.add("ولاست");
        prefixes.add("ولأست");
        prefixes.add("ولإست");
        prefixes.add("ولتست");
        prefixes.add("لتست");
        prefixes.add("لنست");
        prefixes.add("ليست");
        prefixes.add("لاست");
        prefixes.add("لأست");
        prefixes.add("لإست");
        prefixes.add("سيست");
        prefixes.add("ستست");
        prefixes.add("سنست");
        prefixes.add("ساست");
        prefixes.add("سأست");
        prefixes.add("سإست");
        prefixes.add("واست");
        prefixes.add("وأست");
        prefixes.add("وإست");
        prefixes.add("ونست");
        prefixes.add("ويست");
        prefixes.add("وتست");
        prefixes.add("ونست");
        prefixes.add("ونست");
        prefixes.add("ونست");
        prefixes.add("ونست");
        prefixes.add("ونست");
        prefixes.add("وسنت");
        prefixes.add("وسيت");
        prefixes.add("وستت");
        prefixes.add("وسأت");
        prefixes.add("وسات");
        prefixes.add("وسإت");
        prefixes.add("وسات");
        prefixes.add("وليت");
        prefixes.add("ولنت");
        prefixes.add("ولتت");
        prefixes.add("ولأت");
        prefixes.add("ولات");
        prefixes.add("ولإت");
        prefixes.add("ولين");
        prefixes.add("ولتن");
        prefixes.add("ولنن");
        prefixes.add("ولأن");
        prefixes.add("ولإن");
        prefixes.add("ولان");
        prefixes.add("بأست");
        prefixes.add("بإست");
        prefixes.add("باست");
        prefixes.add("است");
        prefixes.add("إست");
        prefixes.add("أست");
        prefixes.add("نست");
        prefixes.add("يست");
        prefixes.add("تست");
        prefixes.add("وسن");
        prefixes.add("وسا");
        prefixes.add("وسإ");
        prefixes.add("وسأ");
        prefixes.add("وست");
        prefixes.add("وسي");
        prefixes.add("وسن");
        prefixes.add("ويت");
        prefixes.add("ونت");
        prefixes.add("وات");
        prefixes.add("وأت");
        prefixes.add("وإت");
        prefixes.add("وتت");
        prefixes.add("وين");
        prefixes.add("ونن");
        prefixes.add("وأن");
        prefixes.add("وان");
        prefixes.add("وإن");
        prefixes.add("ونن");
        prefixes.add("سنت");
        prefixes.add("سيت");
        prefixes.add("سأت");
        prefixes.add("سات");
        prefixes.add("سإت");
        prefixes.add("ستت");
        prefixes.add("لأت");
        prefixes.add("لنت");
        prefixes.add("ليت");
        prefixes.add("لات");
        prefixes.add("لتت");
        prefixes.add("لإت");
        prefixes.add("لنن");
        prefixes.add("لين");
        prefixes.add("لأن");
        prefixes.add("لتن");
        prefixes.add("لإن");
        prefixes.add("لان");
        prefixes.add("ولن");
        prefixes.add("ولي");
        prefixes.add("ولت");
        prefixes.add("ولأ");
        prefixes.add("ولإ");
        prefixes.add("ولا");
        prefixes.add("يت");
        prefixes.add("تت");
        prefixes.add("نت");
        prefixes.add("ات");
        prefixes.add("أت");
        prefixes.add("إت");
        prefixes.add("ست");
        prefixes.add("سن");
        prefixes.add("سأ");
        prefixes.add("سا");
        prefixes.add("سإ");
        prefixes.add("سي");
        prefixes.add("يت");
        prefixes.add("يت");
        prefixes.add("ين");
        prefixes.add("تن");
        prefixes.add("ان");
        prefixes.add("أن");
        prefixes.add("إن");
        prefixes.add("نن");
        prefixes.add("ون");
        prefixes.add("وأ");
        prefixes.add("وا");
        prefixes.add("وإ");
        prefixes.add("وي");
        prefixes.add("وت");
        prefixes.add("با");
        prefixes.add("بأ");
        prefixes.add("لن");
        prefixes.add("لت");
        prefixes.add("لي");
        prefixes.add("لأ");
        prefixes.add("لا");
        prefixes.add("لإ");
        prefixes.add("ا");
        prefixes.add("ن");
        prefixes.add("ت");
        prefixes.add("ي");
        prefixes.add("أ");
        prefixes.add("إ");
        prefixes.add("و");
        prefixes.add("ب");

        // A stem that ends the word leaves no text after it, and vAnalyzer then uses the empty
        // suffix, so this entry lets such words match.
        suffixes.add("");
        suffixes.add("ت");
        suffixes.add("تم");
        suffixes.add("تما");
        suffixes.add("تن");
        suffixes.add("ا");
        suffixes.add("وا");
        suffixes.add("ن");
        suffixes.add("ون");
        suffixes.add("ين");
        suffixes.add("ان");
        suffixes.add("انهما");
        suffixes.add("انهم");
        suffixes.add("ناكم");
        suffixes.add("ناكما");
        suffixes.add("تموهما");
        suffixes.add("تموهم");
        suffixes.add("توهن");
        suffixes.add("كم");
        suffixes.add("هم");
        suffixes.add("ها");
        suffixes.add("هن");
        suffixes.add("هما");
        suffixes.add("ونا");
        suffixes.add("ه");
        suffixes.add("كن");
        suffixes.add("كما");
        suffixes.add("ونهما");
        suffixes.add("ونهم");
        suffixes.add("ا");
        suffixes.add("ته");
        suffixes.add("و");
        suffixes.add("ونه");

        // If reading fails, the stack trace is printed and data stays empty; splitting the empty
        // string yields one empty token, so the stem set then holds only the empty key and no
        // three-letter window matches.
        String data = "";
        try {
            String folder = "data/analyzer/";
            data = IOFiles.readFileAsString(folder + "vv3.txt");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Collapsing runs of whitespace, newlines included, to one space lets the file list stems
        // one per line or several per line; leading whitespace still yields an empty first token,
        // which is stored as a key too.
        data = data.replaceAll("\\s+", " ");
        String[] parts = data.split(" ");
        int len = parts.length;
        for (int i = 0; i < len; i++) {
            verbs.put(parts[i], 1);
        }


    }

    /**
     * <p>
     * Get verb sub string location
     *
     * @param word Arabic word
     * @return verb located
     */
    public String vAnalyzer(String word) {
        // A word shorter than three characters is its own first window and matches no stem; a
        // null word throws NullPointerException.
        String window = word.substring(0, Math.min(3, word.length()));
        // The method returns the first window that is a known stem with a listed prefix and suffix
        // around it, or the empty string when no window qualifies; prefix and suffix are only
        // locals and are not returned.
        String[] adds;
        int len = word.length();
        String prefix = "";
        String suffix = "";
        String possibleVerb = "";
        // A three-letter word is accepted when it is itself a stem; no affix check is made, since
        // both affixes would be empty.
        if (word.length() == 3) {
            if (verbs.containsKey(window)) {
                possibleVerb = window;
            }
        } else {
            // Slides a three-letter window along the word; window holds the one starting at index
            // i, so for a five-letter word the windows start at 0, 1 and 2.
            for (int i = 0; i < len; i++) {
                // After a stem match fails the affix check, the window moves on. After a match
                // that passes, window is left as it is, so the remaining iterations retest the
                // same window and possibleVerb stays set until i reaches len.
                if (verbs.containsKey(window)) {
                    // split treats window as a regular expression and cuts at every occurrence, so
                    // only the text before the first and between the first and second occurrence
                    // is kept. Trailing empty strings are dropped, so a stem at the very end
                    // yields a single element.
                    adds = word.split(window);
                    // Example: with stem S at indices 1 to 3 of a six-letter word, split gives a
                    // one-letter piece and a two-letter piece, which become prefix and suffix.
                    if (adds.length > 1) {
                        prefix = adds[0];
                        suffix = adds[1];
                    } else {
                        prefix = adds[0];
                        suffix = "";
                    }
                    // Both pieces must appear verbatim in the lists; for the word س followed by S
                    // and then وا, the prefix س and the suffix وا are both listed, so S is
                    // returned.
                    if (prefixes.contains(prefix) && suffixes.contains(suffix)) {
                        possibleVerb = window;
                    } else {
                        // The next window would end at i + 4, so once that passes len the last
                        // window has been tried. For len 4: at i = 0, 4 is not above 4 and the
                        // window becomes indices 1 to 3; at i = 1, 5 > 4 ends the loop.
                        if ((i + 4) > len) {
                            break;
                        }
                        window = word.substring(i + 1, i + 4);
                    }
                } else {
                    // This is the same bound for a window that is not a stem; for a word of one or
                    // two letters it fires at i = 0, so the result is empty unless that short word
                    // is itself a key.
                    if ((i + 4) > len) {
                        break;
                    }
                    window = word.substring(i + 1, i + 4);

                }
            }
        }
        return possibleVerb;
    }
}

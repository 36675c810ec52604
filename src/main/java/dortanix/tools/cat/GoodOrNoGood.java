/*
 * Scores one word as 0, 1 or 2 using word lists loaded from text files, a gender analyzer and a
 * verb analyzer. fillData loads each list through fillVerbs, which sends every trimmed line of a
 * file to the list chosen by an integer code. The lists start empty, so fillData must run before
 * wordType can give list-based results. wordType encodes the word, wraps it in "@" markers and
 * tests it against a first group of lists; only if none matched and the gender is "n" or "k" does
 * it try a second group. A final pass over the encoded word's length and prefix may then override
 * the score or ask VerbsDetect about it, and the GenderAnalyzer built in the constructor is shared
 * by every call.
 */
package dortanix.tools.cat;

import dortanix.tools.names.gender.GenderAnalyzer;
import dortanix.tools.pos.VerbsDetect;
import dortanix.tools.support.Converter;
import dortanix.tools.support.Country;
import dortanix.tools.support.IOFiles;

import java.io.IOException;
import java.util.ArrayList;

public class GoodOrNoGood {

    /**
     * Type codes passed to fillVerbs: each value from 0 to 48 selects one list in its switch, and
     * fillData pairs each code with one file. Any other int still reads the file but adds nothing.
     */
    public static final int VERBS = 0;
    public static final int ESEM_FA3EL = 1;
    public static final int ESEM_MAF3OL = 2;
    public static final int ESEM_JAMMAD = 3;
    public static final int MASDR = 4;

    public static final int MOFRADAT = 5;
    public static final int ESEM_FA3ELMO = 6;
    public static final int SEFA = 7;
    public static final int TAFDEEL = 8;
    public static final int NEESBEH = 9;

    public static final int BOLDAN = 10;
    public static final int CAPITALS = 11;
    public static final int CITIES = 12;
    public static final int JAWAB = 13;
    public static final int ATEF = 14;

    public static final int DAMEER1 = 15;
    public static final int DAMEER2 = 16;
    public static final int DAMEER3 = 17;
    public static final int TASHBEEH = 18;
    public static final int SOUND = 19;

    public static final int MADE7 = 20;
    public static final int MANSOBAAT = 21;
    public static final int HARFNAFI = 22;
    public static final int ENSISTERS = 23;
    public static final int TAWKEED = 24;

    public static final int HARFJAMAD = 25;
    public static final int JAR = 26;
    public static final int HROOF = 27;
    public static final int ZARF = 28;
    public static final int ETEJAHAT = 29;

    public static final int ESTETHNA2 = 30;
    public static final int ESEMEDAFA = 31;
    public static final int ESTEFHAM = 32;
    public static final int ESHARA = 33;
    public static final int SHART = 34;

    public static final int MONTH = 35;
    public static final int LETTERS = 36;
    public static final int NUMBERS = 37;
    public static final int MONEY = 38;
    public static final int WEEK = 39;

    public static final int WASEL = 40;
    public static final int FIVENAMES = 41;
    public static final int KADSISTERS = 42;
    public static final int KANSISTERS = 43;
    public static final int VERBMOTA3ADE = 44;

    public static final int VERBSNAMES = 45;
    public static final int QEYAAAS = 46;
    public static final int STOPWORDS = 47;
    public static final int ROOTS = 48;

    /**
     * Each list holds the trimmed lines of one data file. wordType looks entries up by exact
     * equality with "@" + encoded word + "@", so file lines must carry those markers to match.
     * Lists only grow, since nothing here clears them, and loading the same code twice keeps
     * duplicate entries.
     */
    private ArrayList<String> verbs = new ArrayList<String>();
    private ArrayList<String> esemFa3el = new ArrayList<String>();
    private ArrayList<String> esemMaf3ol = new ArrayList<String>();
    private ArrayList<String> esemJamad = new ArrayList<String>();
    private ArrayList<String> masdr = new ArrayList<String>();

    private ArrayList<String> mofradat = new ArrayList<String>();
    private ArrayList<String> esemfa3elMo = new ArrayList<String>();
    private ArrayList<String> sefa = new ArrayList<String>();
    private ArrayList<String> tafdeel = new ArrayList<String>();
    private ArrayList<String> neesbeh = new ArrayList<String>();

    private ArrayList<String> boldan = new ArrayList<String>();
    private ArrayList<String> capitals = new ArrayList<String>();
    private ArrayList<String> cities = new ArrayList<String>();
    private ArrayList<String> jawab = new ArrayList<String>();
    private ArrayList<String> atef = new ArrayList<String>();

    private ArrayList<String> dameer1 = new ArrayList<String>();
    private ArrayList<String> dameer2 = new ArrayList<String>();
    private ArrayList<String> dameer3 = new ArrayList<String>();
    private ArrayList<String> tashbeeh = new ArrayList<String>();
    private ArrayList<String> sound = new ArrayList<String>();

    private ArrayList<String> made7 = new ArrayList<String>();
    private ArrayList<String> mansobaat = new ArrayList<String>();
    private ArrayList<String> harfnafi = new ArrayList<String>();
    private ArrayList<String> ensisters = new ArrayList<String>();
    private ArrayList<String> tawkeed = new ArrayList<String>();

    private ArrayList<String> harfjamad = new ArrayList<String>();
    private ArrayList<String> jar = new ArrayList<String>();
    private ArrayList<String> hroof = new ArrayList<String>();
    private ArrayList<String> zarf = new ArrayList<String>();
    private ArrayList<String> etejahat = new ArrayList<String>();

    private ArrayList<String> estethna2 = new ArrayList<String>();
    private ArrayList<String> esemedafa = new ArrayList<String>();
    private ArrayList<String> estefham = new ArrayList<String>();
    private ArrayList<String> eshara = new ArrayList<String>();
    private ArrayList<String> shart = new ArrayList<String>();

    private ArrayList<String> month = new ArrayList<String>();
    private ArrayList<String> letters = new ArrayList<String>();
    private ArrayList<String> numbers = new ArrayList<String>();
    private ArrayList<String> money = new ArrayList<String>();
    private ArrayList<String> week = new ArrayList<String>();

    private ArrayList<String> wasel = new ArrayList<String>();
    private ArrayList<String> fivenames = new ArrayList<String>();
    private ArrayList<String> kadsisters = new ArrayList<String>();
    private ArrayList<String> kansisters = new ArrayList<String>();
    private ArrayList<String> verbsmota3ade = new ArrayList<String>();

    private ArrayList<String> verbsnames = new ArrayList<String>();
    private ArrayList<String> qeyaaas = new ArrayList<String>();
    private ArrayList<String> stopwords = new ArrayList<String>();
    private ArrayList<String> roots = new ArrayList<String>();


    /**
     * Reads a newline-separated word file and adds each trimmed line
     * to the list selected by type.
     *
     * @param fileName
     * @param type
     * @throws IOException
     */

    public void fillVerbs(String fileName, int type) throws IOException {
        // The whole file is read before any line is added, so an IOException from IOFiles reaches
        // the caller with this call's list unchanged.
        String list = IOFiles.readFileAsString(fileName);
        String item[];
        // Splitting on "\n" alone leaves a trailing "\r" on lines from CRLF files; trim() below
        // removes it along with other edge whitespace. split drops trailing empty strings, but a
        // blank line in the middle still becomes an empty entry.
        item = list.split("\n");
        int size = item.length;

        for (int i = 0; i < size; i++) {
            // The code is checked again for each line, which works out the same as picking the
            // list once: a three-line file loaded with JAR appends three trimmed entries to jar in
            // file order.
            switch (type) {
                case VERBS:
                    verbs.add(item[i].trim());
                    break;
                case ESEM_FA3EL:
                    esemFa3el.add(item[i].trim());
                    break;
                case ESEM_MAF3OL:
                    esemMaf3ol.add(item[i].trim());
                    break;
                case ESEM_JAMMAD:
                    esemJamad.add(item[i].trim());
                    break;
                case MASDR:
                    masdr.add(item[i].trim());
                    break;

                case MOFRADAT:
                    mofradat.add(item[i].trim());
                    break;
                case ESEM_FA3ELMO:
                    esemfa3elMo.add(item[i].trim());
                    break;
                case SEFA:
                    sefa.add(item[i].trim());
                    break;
                case TAFDEEL:
                    tafdeel.add(item[i].trim());
                    break;
                case NEESBEH:
                    neesbeh.add(item[i].trim());
                    break;

                case BOLDAN:
                    boldan.add(item[i].trim());
                    break;
                case CAPITALS:
                    capitals.add(item[i].trim());
                    break;
                case CITIES:
                    cities.add(item[i].trim());
                    break;
                case JAWAB:
                    jawab.add(item[i].trim());
                    break;
                case ATEF:
                    atef.add(item[i].trim());
                    break;

                case DAMEER1:
                    dameer1.add(item[i].trim());
                    break;
                case DAMEER2:
                    dameer2.add(item[i].trim());
                    break;
                case DAMEER3:
                    dameer3.add(item[i].trim());
                    break;
                case TASHBEEH:
                    tashbeeh.add(item[i].trim());
                    break;
                case SOUND:
                    sound.add(item[i].trim());
                    break;

                case MADE7:
                    made7.add(item[i].trim());
                    break;
                case MANSOBAAT:
                    mansobaat.add(item[i].trim());
                    break;
                case HARFNAFI:
                    harfnafi.add(item[i].trim());
                    break;
                case ENSISTERS:
                    ensisters.add(item[i].trim());
                    break;
                case TAWKEED:
                    tawkeed.add(item[i].trim());
                    break;

                case HARFJAMAD:
                    harfjamad.add(item[i].trim());
                    break;
                case JAR:
                    jar.add(item[i].trim());
                    break;
                case HROOF:
                    hroof.add(item[i].trim());
                    break;
                case ZARF:
                    zarf.add(item[i].trim());
                    break;
                case ETEJAHAT:
                    etejahat.add(item[i].trim());
                    break;

                case ESTETHNA2:
                    estethna2.add(item[i].trim());
                    break;
                case ESEMEDAFA:
                    esemedafa.add(item[i].trim());
                    break;
                case ESTEFHAM:
                    estefham.add(item[i].trim());
                    break;
                case ESHARA:
                    eshara.add(item[i].trim());
                    break;
                case SHART:
                    shart.add(item[i].trim());
                    break;

                case MONTH:
                    month.add(item[i].trim());
                    break;
                case LETTERS:
                    letters.add(item[i].trim());
                    break;
                case NUMBERS:
                    numbers.add(item[i].trim());
                    break;
                case MONEY:
                    money.add(item[i].trim());
                    break;
                case WEEK:
                    week.add(item[i].trim());
                    break;

                case WASEL:
                    wasel.add(item[i].trim());
                    break;
                case FIVENAMES:
                    fivenames.add(item[i].trim());
                    break;
                case KADSISTERS:
                    kadsisters.add(item[i].trim());
                    break;
                case KANSISTERS:
                    kansisters.add(item[i].trim());
                    break;
                case VERBMOTA3ADE:
                    verbsmota3ade.add(item[i].trim());
                    break;

                case VERBSNAMES:
                    verbsnames.add(item[i].trim());
                    break;
                case QEYAAAS:
                    qeyaaas.add(item[i].trim());
                    break;
                case STOPWORDS:
                    stopwords.add(item[i].trim());
                    break;
                case ROOTS:
                    roots.add(item[i].trim());
                    break;

                // An unknown code ends here, so a wrong code reads the file, changes no list and
                // throws nothing.
                default:
                    break;
            }
        }

    }

    /**
     * Created once in the constructor and reused by every wordType call, where getGender's result
     * is compared with "n" and "k".
     */
    private GenderAnalyzer genderAnalyzer = null;

    /**
     * Only the gender analyzer is built here. The word lists stay empty until fillData runs, so
     * before that wordType's result comes only from the gender, prefix and verb-analyzer steps. An
     * IOException from building the analyzer propagates out of the constructor.
     */
    public GoodOrNoGood() throws IOException {
        genderAnalyzer = new GenderAnalyzer(Country.PS);
    }

    /**
     * Three stages share score and phase: the first list group, the second list group, and a
     * length and prefix pass. phase records which group matched (0 none, 1 first, 2 second), and
     * later stages read it. A score of 0 survives only when no stage assigns a value. One case is
     * a word with gender "n", three or more encoded characters, no "al", "oal" or "bal" prefix, no
     * list match and an analyzer result under three characters.
     */
    protected int wordType(String word) {
        int score = 0;
        String gender;
        VerbsDetect verbsDetector;
        String result;
        StringBuffer finalResult = new StringBuffer();

        // get gender       
        String real = word;
        // List lookups and the prefix tests use the encoded form. The gender analyzer gets the
        // original text kept in real, and the verb analyzer later gets Converter.decode of the
        // encoded word.
        word = Converter.encode(word);
        // Gender is computed even when a list match settles the word, because the final prefix
        // pass reads it whatever the phase.
        gender = genderAnalyzer.getGender(real);

        // phase stays 0 unless some list matches. It gates the second list group and the later
        // verb-analyzer call.
        int phase = 0;
        //  good          
        if (jawab.contains("@" + word + "@")) {
            // The checks in this first group are independent ifs, not else-ifs. A word found in
            // several lists passes through all of them, and the last matching check decides the
            // score. Every check in the group sets phase to 1, and most set score to 1.
            score = 1;
            phase = 1;
        }
        if (atef.contains("@" + word + "@")) {
            score = 1;
            phase = 1;
        }
        if (dameer1.contains("@" + word + "@")) {
            score = 1;
            phase = 1;
        }
        if (dameer2.contains("@" + word + "@")) {
            score = 1;
            phase = 1;
        }
        if (dameer3.contains("@" + word + "@")) {
            score = 1;
            phase = 1;
        }
        if (tashbeeh.contains("@" + word + "@")) {
            score = 1;
            phase = 1;
        }
        if (sound.contains("@" + word + "@")) {
            score = 1;
            phase = 1;
        }
        if (made7.contains("@" + word + "@")) {
            score = 1;
            phase = 1;
        }
        if (mansobaat.contains("@" + word + "@")) {
            score = 1;
            phase = 1;
        }
        if (harfnafi.contains("@" + word + "@")) {
            score = 1;
            phase = 1;
        }
        if (ensisters.contains("@" + word + "@")) {
            score = 1;
            phase = 1;
        }
        if (tawkeed.contains("@" + word + "@")) {
            score = 1;
            phase = 1;
        }
        if (harfjamad.contains("@" + word + "@")) {
            score = 1;
            phase = 1;
        }
        if (jar.contains("@" + word + "@")) {
            score = 1;
            phase = 1;
        }
        if (hroof.contains("@" + word + "@")) {
            score = 1;
            phase = 1;
        }
        if (zarf.contains("@" + word + "@")) {
            score = 1;
            phase = 1;
        }
        if (etejahat.contains("@" + word + "@")) {
            score = 1;
            phase = 1;
        }
        if (estethna2.contains("@" + word + "@")) {
            score = 1;
            phase = 1;
        }
        if (esemedafa.contains("@" + word + "@")) {
            score = 1;
            phase = 1;
        }
        if (estefham.contains("@" + word + "@")) {
            score = 1;
            phase = 1;
        }
        if (eshara.contains("@" + word + "@")) {
            score = 1;
            phase = 1;
        }
        if (shart.contains("@" + word + "@")) {
            score = 1;
            phase = 1;
        }
        if (month.contains("@" + word + "@")) {
            score = 1;
            phase = 1;
        }
        if (letters.contains("@" + word + "@")) {
            score = 1;
            phase = 1;
        }
        if (numbers.contains("@" + word + "@")) {
            score = 1;
            phase = 1;
        }
        if (money.contains("@" + word + "@")) {
            // A money match only appends to finalResult and marks the phase; it leaves score
            // unchanged, and finalResult is never returned, so by itself a money word scores 0
            // unless a later check sets score.
            finalResult.append("عملة");
            finalResult.append("، ");
            phase = 1;
        }
        if (week.contains("@" + word + "@")) {
            score = 1;
            phase = 1;
        }
        if (wasel.contains("@" + word + "@")) {
            score = 1;
            phase = 1;
        }
        if (fivenames.contains("@" + word + "@")) {
            score = 1;
            phase = 1;
        }
        if (kadsisters.contains("@" + word + "@")) {
            score = 1;
            phase = 1;
        }
        if (kansisters.contains("@" + word + "@")) {
            score = 1;
            phase = 1;
        }
        if (verbsmota3ade.contains("@" + word + "@")) {
            score = 1;
            phase = 1;
        }
        if (verbsnames.contains("@" + word + "@")) {
            score = 1;
            phase = 1;
        }
        // Checks run in order and later matches overwrite score, so a word in both qeyaaas and
        // stopwords ends as 1, while one in qeyaaas alone ends as 2.
        if (qeyaaas.contains("@" + word + "@")) {
            score = 2;
            phase = 1;
        }
        if (stopwords.contains("@" + word + "@")) {
            score = 1;
            phase = 1;
        }

        // The second group runs only when no first-group list matched. A word in both jar and
        // verbs, for example, keeps score 1 from jar and never reaches the verbs check.
        if (phase == 0) {
            // no goods
            if (gender.equals("n") || gender.equals("k")) {
                // These checks also overwrite each other in order. verbs and tafdeel set 1 and the
                // rest set 2. A word in both verbs and masdr ends at 2 because masdr is checked
                // later, while one in both sefa and tafdeel ends at 1.
                if (verbs.contains("@" + word + "@")) {
                    score = 1;
                    phase = 2;
                }
                if (esemFa3el.contains("@" + word + "@")) {
                    score = 2;
                    phase = 2;
                }
                if (esemMaf3ol.contains("@" + word + "@")) {
                    score = 2;
                    phase = 2;
                }
                if (esemJamad.contains("@" + word + "@")) {
                    score = 2;
                    phase = 2;
                }
                if (masdr.contains("@" + word + "@")) {
                    score = 2;
                    phase = 2;
                }
                if (mofradat.contains("@" + word + "@")) {
                    score = 2;
                    phase = 2;
                }
                if (esemfa3elMo.contains("@" + word + "@")) {
                    score = 2;
                    phase = 2;
                }
                if (sefa.contains("@" + word + "@")) {
                    score = 2;
                    phase = 2;
                }
                if (tafdeel.contains("@" + word + "@")) {
                    score = 1;
                    phase = 2;
                }

                if (neesbeh.contains("@" + word + "@")) {
                    score = 2;
                    phase = 2;
                }
                if (boldan.contains("@" + word + "@")) {
                    score = 2;
                    phase = 2;
                }
                if (capitals.contains("@" + word + "@")) {
                    score = 2;
                    phase = 2;
                }
                if (cities.contains("@" + word + "@")) {
                    score = 2;
                    phase = 2;
                }
            } else {
                // A gender other than "n" or "k" skips the second group and gets 2 while phase
                // stays 0. The final pass can still change it, for example to 1 through the verb
                // analyzer.
                score = 2;
            }

        }

        // The length test guards both substring calls, so a two-character encoded word goes to the
        // final else instead of throwing in substring(0, 3). An encoded word such as "balxy" takes
        // this branch through the "bal" test, and "alxy" through the "al" test.
        if (word.length() >= 3 && (word.substring(0, 2).equals("al")
                || word.substring(0, 3).equals("oal") || word.substring(0, 3).equals("bal"))) {
            // With gender "k" a prefixed word becomes 2 even after a list match, overriding for
            // instance the 1 from a stopwords entry. Other genders keep any list-based score, and
            // only a phase-0 word is forced to 2.
            if (gender.equals("k")) {
                score = 2; //no 
            } else {
                if (phase == 0) {
                    score = 2; // no
                }
            }
        } else if ((word.length() >= 3) & (phase == 0)) {
            // This branch is reached only with phase 0, so gender "k" gives 2 and every other
            // gender goes on to the verb analyzer.
            if (gender.equals("k")) {
                score = 2; //no 
            } else if (phase == 0) {
                // A new VerbsDetect is made for each unprefixed word of three or more characters
                // that matched no list, and it is not kept after the call.
                verbsDetector = new VerbsDetect();
                result = verbsDetector.vAnalyzer(Converter.decode(word));
                // Any analyzer result of three or more characters counts as a verb; a shorter
                // result leaves score as it was set above (2 for genders other than "n" and "k").
                if (result.length() >= 3) {
                    score = 1; //verb  
                }

            }
        } else {
            // Words shorter than three encoded characters land here. Unless a list matched, they
            // score 2, for example a one-character word found in no list, whatever its gender.
            if (phase == 0) {
                score = 2;
            }

        }

        // phase, gender and the analyzer result are locals. This call stores nothing on the
        // instance's fields, so repeating it with the same word and unchanged lists gives the same
        // list-based outcome.
        return score;
    }

    /**
     * Loads the data files in a fixed order, one fillVerbs call per type code. Because fillVerbs
     * appends, calling this twice puts each list's lines in twice. An IOException from any file
     * stops the sequence, leaving lists from earlier files filled and later ones empty.
     */
    protected void fillData() throws IOException {
        // A relative folder prefix. File names are appended to it directly, so it must end with
        // the separator.
        String loc = "data/analyzer/";
        fillVerbs(loc + "verbs.txt", VERBS);
        fillVerbs(loc + "esemFa3el.txt", ESEM_FA3EL);
        fillVerbs(loc + "esemMaf3ol.txt", ESEM_MAF3OL);
        // File names do not always follow the constant names, as in "2esemJamad.txt" for
        // ESEM_JAMMAD and "kanasisters.txt" for KANSISTERS. Renaming a data file means changing
        // the string here, not the constant.
        fillVerbs(loc + "2esemJamad.txt", ESEM_JAMMAD);
        fillVerbs(loc + "masdr.txt", MASDR);

        fillVerbs(loc + "mofradat.txt", MOFRADAT);
        fillVerbs(loc + "esemfa3elMo.txt", ESEM_FA3ELMO);
        fillVerbs(loc + "sefaa.txt", SEFA);
        fillVerbs(loc + "tafdeel.txt", TAFDEEL);
        fillVerbs(loc + "neesbeh.txt", NEESBEH);

        fillVerbs(loc + "boldan.txt", BOLDAN);
        fillVerbs(loc + "capitals.txt", CAPITALS);
        fillVerbs(loc + "cities.txt", CITIES);
        fillVerbs(loc + "jawab.txt", JAWAB);
        fillVerbs(loc + "atef.txt", ATEF);

        fillVerbs(loc + "dameer1.txt", DAMEER1);
        fillVerbs(loc + "dameer2.txt", DAMEER2);
        fillVerbs(loc + "dameer3.txt", DAMEER3);
        fillVerbs(loc + "tashbeeh.txt", TASHBEEH);
        fillVerbs(loc + "sound.txt", SOUND);

        fillVerbs(loc + "made7.txt", MADE7);
        fillVerbs(loc + "mansobaat.txt", MANSOBAAT);
        fillVerbs(loc + "7arfnafi.txt", HARFNAFI);
        fillVerbs(loc + "ensisters.txt", ENSISTERS);
        fillVerbs(loc + "tawkeed.txt", TAWKEED);

        fillVerbs(loc + "7arfjamed.txt", HARFJAMAD);
        fillVerbs(loc + "jar.txt", JAR);
        fillVerbs(loc + "7roof.txt", HROOF);
        fillVerbs(loc + "zarf.txt", ZARF);
        fillVerbs(loc + "etejahat.txt", ETEJAHAT);

        fillVerbs(loc + "estethna2.txt", ESTETHNA2);
        fillVerbs(loc + "esemedafa.txt", ESEMEDAFA);
        fillVerbs(loc + "estefham.txt", ESTEFHAM);
        fillVerbs(loc + "eshara.txt", ESHARA);
        fillVerbs(loc + "shart.txt", SHART);

        fillVerbs(loc + "month.txt", MONTH);
        fillVerbs(loc + "letters.txt", LETTERS);
        fillVerbs(loc + "numbers.txt", NUMBERS);
        fillVerbs(loc + "money.txt", MONEY);
        fillVerbs(loc + "week.txt", WEEK);

        fillVerbs(loc + "wasel.txt", WASEL);
        fillVerbs(loc + "fivenames.txt", FIVENAMES);
        fillVerbs(loc + "kadsisters.txt", KADSISTERS);
        fillVerbs(loc + "kanasisters.txt", KANSISTERS);
        fillVerbs(loc + "verbsmota3ade.txt", VERBMOTA3ADE);

        fillVerbs(loc + "verbsnames.txt", VERBSNAMES);
        fillVerbs(loc + "qeyaaas.txt", QEYAAAS);
        fillVerbs(loc + "stopwords.txt", STOPWORDS);
        fillVerbs(loc + "roots.txt", ROOTS);

    }

}

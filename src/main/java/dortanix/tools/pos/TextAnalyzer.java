/*
 * Tags a single Arabic word with part-of-speech and word-class labels by looking it up in fifty
 * word lists read from text files. fillData loads each list through fillVerbs, which sends a
 * file's trimmed lines into one list field chosen by an integer selector. wordTagger then checks
 * the encoded word against these lists in a fixed order, asks a GenderAnalyzer about person and
 * family names, and falls back to VerbsDetect for words in no list. The lists are empty after
 * construction, so fillData must run before wordTagger, or no list lookup can match. Labels build
 * up in one buffer, separated by Arabic commas, and are split into the returned list at the end.
 */
package dortanix.tools.pos;

import dortanix.tools.names.gender.GenderAnalyzer;
import dortanix.tools.support.Converter;
import dortanix.tools.support.Country;
import dortanix.tools.support.IOFiles;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * TextAnalyzer class provides a set of analysis for a set of short text Arabic
 */
public class TextAnalyzer {

    /**
     * Selectors from 0 to 49, each naming one list field below. fillData passes them to fillVerbs,
     * and its switch uses the value to pick the list that receives a file's lines; they have no
     * other meaning in the code shown.
     */
    private static final int VERBS = 0;
    private static final int ESEM_FA3EL = 1;
    private static final int ESEM_MAF3OL = 2;
    private static final int ESEM_JAMMAD = 3;
    private static final int MASDR = 4;
    private static final int MOFRADAT = 5;
    private static final int ESEM_FA3ELMO = 6;
    private static final int SEFA = 7;
    private static final int TAFDEEL = 8;
    private static final int NEESBEH = 9;
    private static final int BOLDAN = 10;
    private static final int CAPITALS = 11;
    private static final int CITIES = 12;
    private static final int JAWAB = 13;
    private static final int ATEF = 14;
    private static final int DAMEER1 = 15;
    private static final int DAMEER2 = 16;
    private static final int DAMEER3 = 17;
    private static final int TASHBEEH = 18;
    private static final int SOUND = 19;
    private static final int MADE7 = 20;
    private static final int MANSOBAAT = 21;
    private static final int HARFNAFI = 22;
    private static final int ENSISTERS = 23;
    private static final int TAWKEED = 24;
    private static final int HARFJAMAD = 25;
    private static final int JAR = 26;
    private static final int HROOF = 27;
    private static final int ZARF = 28;
    private static final int ETEJAHAT = 29;
    private static final int ESTETHNA2 = 30;
    private static final int ESEMEDAFA = 31;
    private static final int ESTEFHAM = 32;
    private static final int ESHARA = 33;
    private static final int SHART = 34;
    private static final int MONTH = 35;
    private static final int LETTERS = 36;
    private static final int NUMBERS = 37;
    private static final int MONEY = 38;
    private static final int WEEK = 39;
    private static final int WASEL = 40;
    private static final int FIVENAMES = 41;
    private static final int KADSISTERS = 42;
    private static final int KANSISTERS = 43;
    private static final int VERBMOTA3ADE = 44;
    private static final int VERBSNAMES = 45;
    private static final int QEYAAAS = 46;
    private static final int STOPWORDS = 47;
    private static final int ROOTS = 48;
    private static final int FEMALE = 49;
    /**
     * Each list holds the trimmed lines of one data file, in file order. wordTagger checks
     * membership with contains on the encoded word wrapped in '@' on both sides, so a line matches
     * only if it is exactly "@" + encoded form + "@". contains scans the list linearly, so each
     * lookup costs time in proportion to the list's length.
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
    private ArrayList<String> females = new ArrayList<String>();

    /**
     * Reads the whole file into memory, splits it into lines and appends each trimmed line to the
     * list chosen by type. It throws IOException if the read fails. Lines are appended, never
     * replaced, so loading the same file twice stores each entry twice; contains still gives the
     * same answers.
     */
    private void fillVerbs(String filename, int type) throws IOException {
        String data = IOFiles.readFileAsString(filename);
        // Splitting only on '\n' leaves a '\r' at the end of each line in CRLF files. The trim
        // below removes it, along with any other leading or trailing whitespace. A blank line
        // becomes an empty-string entry, which cannot equal any '@'-wrapped lookup key.
        String[] parts = data.split("\n");
        for (int i = 0; i < parts.length; i++) {
            // A type value with no matching case falls through the switch, so that file's lines
            // are read and dropped without any error.
            switch (type) {
                case TextAnalyzer.VERBS:
                    // Trimming here matters for lookups: a stray space or '\r' left on "@x@" would
                    // stop contains from ever matching it.
                    verbs.add(parts[i].trim());
                    break;
                case TextAnalyzer.ESEM_FA3EL:
                    esemFa3el.add(parts[i].trim());
                    break;
                case TextAnalyzer.ESEM_MAF3OL:
                    esemMaf3ol.add(parts[i].trim());
                    break;
                case TextAnalyzer.ESEM_JAMMAD:
                    esemJamad.add(parts[i].trim());
                    break;
                case TextAnalyzer.MASDR:
                    masdr.add(parts[i].trim());
                    break;
                case TextAnalyzer.MOFRADAT:
                    mofradat.add(parts[i].trim());
                    break;
                case TextAnalyzer.ESEM_FA3ELMO:
                    esemfa3elMo.add(parts[i].trim());
                    break;
                case TextAnalyzer.SEFA:
                    sefa.add(parts[i].trim());
                    break;
                case TextAnalyzer.TAFDEEL:
                    tafdeel.add(parts[i].trim());
                    break;
                case TextAnalyzer.NEESBEH:
                    neesbeh.add(parts[i].trim());
                    break;
                case TextAnalyzer.BOLDAN:
                    boldan.add(parts[i].trim());
                    break;
                case TextAnalyzer.CAPITALS:
                    capitals.add(parts[i].trim());
                    break;
                case TextAnalyzer.CITIES:
                    cities.add(parts[i].trim());
                    break;
                case TextAnalyzer.JAWAB:
                    jawab.add(parts[i].trim());
                    break;
                case TextAnalyzer.ATEF:
                    atef.add(parts[i].trim());
                    break;
                case TextAnalyzer.DAMEER1:
                    dameer1.add(parts[i].trim());
                    break;
                case TextAnalyzer.DAMEER2:
                    dameer2.add(parts[i].trim());
                    break;
                case TextAnalyzer.DAMEER3:
                    dameer3.add(parts[i].trim());
                    break;
                case TextAnalyzer.TASHBEEH:
                    tashbeeh.add(parts[i].trim());
                    break;
                case TextAnalyzer.SOUND:
                    sound.add(parts[i].trim());
                    break;
                case TextAnalyzer.MADE7:
                    made7.add(parts[i].trim());
                    break;
                case TextAnalyzer.MANSOBAAT:
                    mansobaat.add(parts[i].trim());
                    break;
                case TextAnalyzer.HARFNAFI:
                    harfnafi.add(parts[i].trim());
                    break;
                case TextAnalyzer.ENSISTERS:
                    ensisters.add(parts[i].trim());
                    break;
                case TextAnalyzer.TAWKEED:
                    tawkeed.add(parts[i].trim());
                    break;
                case TextAnalyzer.HARFJAMAD:
                    harfjamad.add(parts[i].trim());
                    break;
                case TextAnalyzer.JAR:
                    jar.add(parts[i].trim());
                    break;
                case TextAnalyzer.HROOF:
                    hroof.add(parts[i].trim());
                    break;
                case TextAnalyzer.ZARF:
                    zarf.add(parts[i].trim());
                    break;
                case TextAnalyzer.ETEJAHAT:
                    etejahat.add(parts[i].trim());
                    break;
                case TextAnalyzer.ESTETHNA2:
                    estethna2.add(parts[i].trim());
                    break;
                case TextAnalyzer.ESEMEDAFA:
                    esemedafa.add(parts[i].trim());
                    break;
                case TextAnalyzer.ESTEFHAM:
                    estefham.add(parts[i].trim());
                    break;
                case TextAnalyzer.ESHARA:
                    eshara.add(parts[i].trim());
                    break;
                case TextAnalyzer.SHART:
                    shart.add(parts[i].trim());
                    break;
                case TextAnalyzer.MONTH:
                    month.add(parts[i].trim());
                    break;
                case TextAnalyzer.LETTERS:
                    letters.add(parts[i].trim());
                    break;
                case TextAnalyzer.NUMBERS:
                    numbers.add(parts[i].trim());
                    break;
                case TextAnalyzer.MONEY:
                    money.add(parts[i].trim());
                    break;
                case TextAnalyzer.WEEK:
                    week.add(parts[i].trim());
                    break;
                case TextAnalyzer.WASEL:
                    wasel.add(parts[i].trim());
                    break;
                case TextAnalyzer.FIVENAMES:
                    fivenames.add(parts[i].trim());
                    break;
                case TextAnalyzer.KADSISTERS:
                    kadsisters.add(parts[i].trim());
                    break;
                case TextAnalyzer.KANSISTERS:
                    kansisters.add(parts[i].trim());
                    break;
                case TextAnalyzer.VERBMOTA3ADE:
                    verbsmota3ade.add(parts[i].trim());
                    break;
                case TextAnalyzer.VERBSNAMES:
                    verbsnames.add(parts[i].trim());
                    break;
                case TextAnalyzer.QEYAAAS:
                    qeyaaas.add(parts[i].trim());
                    break;
                case TextAnalyzer.STOPWORDS:
                    stopwords.add(parts[i].trim());
                    break;
                case TextAnalyzer.ROOTS:
                    roots.add(parts[i].trim());
                    break;
                // The female-name list is filled like the others; wordTagger does not read it
                // directly and gets name information from genderAnalyzer instead.
                case TextAnalyzer.FEMALE:
                    females.add(parts[i].trim());
                    break;
            }
        }
    }
    /**
     * Built in the constructor and used by wordTagger to classify the raw word. Its results are
     * compared against fixed Arabic strings for male, female and family.
     */
    private GenderAnalyzer genderAnalyzer=null;
    
    /**
     * Sets up only the gender analyzer, for Country.PS; it does not load the word lists. Callers
     * must call fillData afterwards, or every contains check in wordTagger misses. The constructor
     * can throw IOException from the GenderAnalyzer constructor.
     */
    public TextAnalyzer() throws IOException {
        genderAnalyzer = new GenderAnalyzer(Country.PS);
    }

    /**
     * Returns the word's labels as a list of strings. The int phase records how far tagging has
     * gone: 0 means no function-word list has matched, 1 means at least one function-word list
     * matched, and 2 means a content-word list matched. Later blocks read phase to decide whether
     * to try more lists, the person-name tags, the generic noun tag, verb detection or the unknown
     * tag. The root tag does not change phase, so a root can still collect content-word or
     * fallback tags.
     */
    public ArrayList<String> wordTagger(String word) {

        StringBuffer finalResult = new StringBuffer();
        String real = word;
        // All list lookups and the prefix tests below use the encoded form. The original text is
        // kept in real for the gender analyzer and for the comparison with the divine name, which
        // match on the raw Arabic string.
        word = Converter.encode(word);
        String gender = genderAnalyzer.getGender(real);
        int phase = 0;
        // The root tag is followed by a bare "،" with no space, unlike every other tag. The final
        // normalisation treats both forms as the same separator.
        if (this.roots.contains("@" + word + "@")) {
            finalResult.append("جذر");
            finalResult.append("،");
        }

        // The function-word lists from here to stopwords are all checked, each independently. A
        // word found in several of them gets one tag for each list, in this order, and phase
        // becomes 1.
        if (this.jawab.contains("@" + word + "@")) {
            finalResult.append("أداة جواب");
            finalResult.append("، ");
            phase = 1;
        }

        if (this.atef.contains("@" + word + "@")) {
            finalResult.append("حرف عطف");
            finalResult.append("، ");
            phase = 1;
        }

        if (this.dameer1.contains("@" + word + "@")) {
            finalResult.append("ضمير متصل مجرور");
            finalResult.append("، ");
            phase = 1;
        }

        if (this.dameer2.contains("@" + word + "@")) {
            finalResult.append("ضمير منفصل");
            finalResult.append("، ");
            phase = 1;
        }

        if (this.dameer3.contains("@" + word + "@")) {
            finalResult.append("ضمير منفصل منصوب");
            finalResult.append("، ");
            phase = 1;
        }

        if (this.tashbeeh.contains("@" + word + "@")) {
            finalResult.append("اداة تشبيه");
            finalResult.append("، ");
            phase = 1;
        }

        if (this.sound.contains("@" + word + "@")) {
            finalResult.append("اداة صوتية");
            finalResult.append("، ");
            phase = 1;
        }

        if (this.made7.contains("@" + word + "@")) {
            finalResult.append("مدح وذم");
            finalResult.append("، ");
            phase = 1;
        }

        if (this.mansobaat.contains("@" + word + "@")) {
            finalResult.append("ادوات منصوبة");
            finalResult.append("، ");
            phase = 1;
        }

        if (this.harfnafi.contains("@" + word + "@")) {
            finalResult.append("حرف نفي");
            finalResult.append("، ");
            phase = 1;
        }

        if (this.ensisters.contains("@" + word + "@")) {
            finalResult.append("إن وأخواتها");
            finalResult.append("، ");
            phase = 1;
        }

        if (this.tawkeed.contains("@" + word + "@")) {
            finalResult.append("توكيد");
            finalResult.append("، ");
            phase = 1;
        }

        if (this.harfjamad.contains("@" + word + "@")) {
            finalResult.append("أحرف جامدة");
            finalResult.append("، ");
            phase = 1;
        }

        if (this.jar.contains("@" + word + "@")) {
            finalResult.append("حرف جر");
            finalResult.append("، ");
            phase = 1;
        }

        if (this.hroof.contains("@" + word + "@")) {
            finalResult.append("حروف");
            finalResult.append("، ");
            phase = 1;
        }

        if (this.zarf.contains("@" + word + "@")) {
            finalResult.append("ظرف");
            finalResult.append("، ");
            phase = 1;
        }

        if (this.etejahat.contains("@" + word + "@")) {
            finalResult.append("إتجاهات");
            finalResult.append("، ");
            phase = 1;
        }

        if (this.estethna2.contains("@" + word + "@")) {
            finalResult.append("ادوات إستثنائية");
            finalResult.append("، ");
            phase = 1;
        }

        if (this.esemedafa.contains("@" + word + "@")) {
            finalResult.append("اسم اضافة");
            finalResult.append("، ");
            phase = 1;
        }

        if (this.estefham.contains("@" + word + "@")) {
            finalResult.append("استفهام");
            finalResult.append("، ");
            phase = 1;
        }

        if (this.eshara.contains("@" + word + "@")) {
            finalResult.append("إشارة");
            finalResult.append("، ");
            phase = 1;
        }

        if (this.shart.contains("@" + word + "@")) {
            finalResult.append("ادوات شرط");
            finalResult.append("، ");
            phase = 1;
        }

        if (this.month.contains("@" + word + "@")) {
            finalResult.append("شهر");
            finalResult.append("، ");
            phase = 1;
        }

        if (this.letters.contains("@" + word + "@")) {
            finalResult.append("حرف أبجدي");
            finalResult.append("، ");
            phase = 1;
        }

        if (this.numbers.contains("@" + word + "@")) {
            finalResult.append("ارقام");
            finalResult.append("، ");
            phase = 1;
        }

        if (this.money.contains("@" + word + "@")) {
            finalResult.append("عملة");
            finalResult.append("، ");
            phase = 1;
        }

        if (this.week.contains("@" + word + "@")) {
            finalResult.append("يوم");
            finalResult.append("، ");
            phase = 1;
        }

        if (this.wasel.contains("@" + word + "@")) {
            finalResult.append("ادوات وصل");
            finalResult.append("، ");
            phase = 1;
        }

        if (this.fivenames.contains("@" + word + "@")) {
            finalResult.append("الاسماء الخمسة");
            finalResult.append("، ");
            phase = 1;
        }

        if (this.kadsisters.contains("@" + word + "@")) {
            finalResult.append("كاد وأخواتها");
            finalResult.append("، ");
            phase = 1;
        }

        if (this.kansisters.contains("@" + word + "@")) {
            finalResult.append("كان واخواتها");
            finalResult.append("، ");
            phase = 1;
        }

        if (this.verbsmota3ade.contains("@" + word + "@")) {
            finalResult.append("أفعال متعدية");
            finalResult.append("، ");
            phase = 1;
        }

        if (this.verbsnames.contains("@" + word + "@")) {
            finalResult.append("اسماء أفعال");
            finalResult.append("، ");
            phase = 1;
        }

        if (this.qeyaaas.contains("@" + word + "@")) {
            finalResult.append("أدوات قياس");
            finalResult.append("، ");
            phase = 1;
        }

        // The stop-word list is checked last. A word found only there still sets phase 1, which
        // blocks the content-word, person-name and verb-detection branches below.
        if (this.stopwords.contains("@" + word + "@")) {
            finalResult.append("كلمات مستبعدة");
            finalResult.append("، ");
            phase = 1;
        }
        // The content-word and name tagging below runs only when no function-word list matched.
        if (phase == 0) {

            // The content-word lists are consulted only when the gender analyzer did not return
            // the male or female string. A recognised person name goes to the else branch and is
            // never tagged as a verb, adjective, place and so on.
            if (!gender.equals("ذكر") && !gender.equals("أنثى")) {
                // As with the function words, each matching content-word list adds its own tag and
                // sets phase to 2. A phase-2 word later skips the generic noun tag and verb
                // detection.
                if (this.verbs.contains("@" + word + "@")) {
                    finalResult.append("فعل");
                    finalResult.append("، ");
                    phase = 2;
                }
                if (this.esemFa3el.contains("@" + word + "@")) {
                    finalResult.append("اسم فاعل");
                    finalResult.append("، ");
                    phase = 2;
                }
                if (this.esemMaf3ol.contains("@" + word + "@")) {
                    finalResult.append("اسم مفعول");
                    finalResult.append("، ");
                    phase = 2;
                }
                if (this.esemJamad.contains("@" + word + "@")) {
                    finalResult.append("اسم جامد");
                    finalResult.append("، ");
                    phase = 2;
                }
                if (this.masdr.contains("@" + word + "@")) {
                    finalResult.append("مصدر");
                    finalResult.append("، ");
                    phase = 2;
                }
                if (this.mofradat.contains("@" + word + "@")) {
                    finalResult.append("مفردات");
                    finalResult.append("، ");
                    phase = 2;
                }
                if (this.esemfa3elMo.contains("@" + word + "@")) {
                    finalResult.append("مبالغة");
                    finalResult.append("، ");
                    phase = 2;
                }
                if (this.sefa.contains("@" + word + "@")) {
                    finalResult.append("صفة");
                    finalResult.append("، ");
                    phase = 2;
                }
                if (this.tafdeel.contains("@" + word + "@")) {
                    finalResult.append("تفضيل");
                    finalResult.append("، ");
                    phase = 2;
                }
                if (this.neesbeh.contains("@" + word + "@")) {
                    finalResult.append("اسم نسبي");
                    finalResult.append("، ");
                    phase = 2;
                }
                // The three place lists (countries and continents, capitals, Arab cities) are
                // checked independently, so a name present in two of them gets both tags.
                if (this.boldan.contains("@" + word + "@")) {
                    finalResult.append("بلدان وقارات");
                    finalResult.append("، ");
                    phase = 2;
                }
                if (this.capitals.contains("@" + word + "@")) {
                    finalResult.append("عواصم");
                    finalResult.append("، ");
                    phase = 2;
                }
                if (this.cities.contains("@" + word + "@")) {
                    finalResult.append("مدن عربية");
                    finalResult.append("، ");
                    phase = 2;
                }
            } else {
                // The label starts with a space and ends with the gender string. After splitting,
                // this element keeps its leading space, for example " اسم شخص / أنثى", followed by
                // a separate plain "اسم شخص" element.
                finalResult.append(" اسم شخص / ".concat(gender));
                finalResult.append("، ");
                finalResult.append("اسم شخص");
                finalResult.append("، ");
            }

            // --------- Get the name of Allah.
            if ((real.equals("الله")) || (real.equals("بالله")) || (real.equals("يالله")) || (real.equals("والله")) || (real.equals("اله")) || (real.equals("الهي")) || (real.equals("اللهم"))) {
                // Replacing the buffer drops every earlier tag, including the root and person-name
                // tags, so the listed spellings keep only this label. phase stays 0, so the prefix
                // block below may still add more tags.
                finalResult = new StringBuffer();
                finalResult.append("لفظ الجلالة");
                finalResult.append("، ");
            }
        }

        // words with a definite-article prefix are tagged as names; other untagged words may still be detected as verbs
        if (word.length() >= 3 && (word.substring(0, 2).equals("al") || word.substring(0, 3).equals("oal") || word.substring(0, 3).equals("bal"))) {
            // A family-name result from the gender analyzer is tagged whatever the phase.
            // Otherwise the generic noun tag is added only at phase 0, so function words and
            // content-list words with the prefix do not get it. The length test before the prefix
            // tests keeps substring(0, 3) from going past the end of a shorter word.
            if (gender.equals("عائلة")) {
                finalResult.append("اسم عائلة");
                finalResult.append("، ");
            } else if (phase == 0) {

                finalResult.append("اسم");
                finalResult.append("، ");
            }
        } else if (word.length() >= 3 & phase == 0) {
            if (gender.equals("عائلة")) {
                finalResult.append("اسم عائلة");
                finalResult.append("، ");
            } else if (phase == 0) {

                // The inner phase test is always true here, because the outer condition already
                // requires phase 0. VerbsDetect gets the decoded word, not the encoded one, and a
                // new instance is created for each call.
                VerbsDetect verbsDetect = new VerbsDetect();
                String result = verbsDetect.vAnalyzer(Converter.decode(word));
                // Any analyzer result of three or more characters counts as a verb. A shorter or
                // empty result adds nothing, so a word of length three or more that no list,
                // gender check or detector recognises leaves the buffer empty.
                if (result.length() >= 3) {
                    finalResult.append("فعل");
                    finalResult.append("، ");
                }
            }
        } else {
            // At phase 0 this branch is reached only when the encoded word is shorter than three
            // characters, because every longer phase-0 word was handled above. Short words in no
            // function-word list are tagged unknown.
            if (phase == 0) {
                finalResult.append("غير معروف");
                finalResult.append("، ");
            }
        }

        // Turns both separator forms, "، " and the bare "،" used after the root tag, into a bare
        // "،" so that one split handles them. For example "جذر،حرف جر، " becomes "جذر،حرف جر،".
        String result_linear = finalResult.toString().replace("، ", "،");
        // String.split drops trailing empty strings, so the separator after the last tag adds no
        // element: "جذر،حرف جر،" gives ["جذر", "حرف جر"]. An empty buffer gives a single empty
        // string, not an empty array.
        String[] res = result_linear.split("،");
        // The returned ArrayList is a new copy that the caller may change. In the empty-buffer
        // case described above it holds one empty string.
        return new ArrayList<String>(Arrays.asList(res));
    }

    // read all datafiles and fill the dictionaries.
    public void fillData() throws IOException {
        // The relative path is resolved against the process working directory, so the data folder
        // must be reachable from wherever the program is started.
        String loc = "data/analyzer/";
        // Each call reads one file into the list matching its selector; the call order does not
        // affect lookups. The first file that cannot be read throws IOException, which stops the
        // remaining loads and leaves the lists before it filled and the rest empty.
        fillVerbs(loc + "verbs.txt", TextAnalyzer.VERBS);
        fillVerbs(loc + "esemFa3el.txt", TextAnalyzer.ESEM_FA3EL);
        fillVerbs(loc + "esemMaf3ol.txt", TextAnalyzer.ESEM_MAF3OL);
        fillVerbs(loc + "2esemJamad.txt", TextAnalyzer.ESEM_JAMMAD);
        fillVerbs(loc + "masdr.txt", TextAnalyzer.MASDR);
        fillVerbs(loc + "mofradat.txt", TextAnalyzer.MOFRADAT);
        fillVerbs(loc + "esemfa3elMo.txt", TextAnalyzer.ESEM_FA3ELMO);
        fillVerbs(loc + "sefaa.txt", TextAnalyzer.SEFA);
        fillVerbs(loc + "tafdeel.txt", TextAnalyzer.TAFDEEL);
        fillVerbs(loc + "neesbeh.txt", TextAnalyzer.NEESBEH);
        fillVerbs(loc + "boldan.txt", TextAnalyzer.BOLDAN);
        fillVerbs(loc + "capitals.txt", TextAnalyzer.CAPITALS);
        fillVerbs(loc + "cities.txt", TextAnalyzer.CITIES);
        fillVerbs(loc + "jawab.txt", TextAnalyzer.JAWAB);
        fillVerbs(loc + "atef.txt", TextAnalyzer.ATEF);
        fillVerbs(loc + "dameer1.txt", TextAnalyzer.DAMEER1);
        fillVerbs(loc + "dameer2.txt", TextAnalyzer.DAMEER2);
        fillVerbs(loc + "dameer3.txt", TextAnalyzer.DAMEER3);
        fillVerbs(loc + "tashbeeh.txt", TextAnalyzer.TASHBEEH);
        fillVerbs(loc + "sound.txt", TextAnalyzer.SOUND);
        fillVerbs(loc + "made7.txt", TextAnalyzer.MADE7);
        fillVerbs(loc + "mansobaat.txt", TextAnalyzer.MANSOBAAT);
        fillVerbs(loc + "7arfnafi.txt", TextAnalyzer.HARFNAFI);
        fillVerbs(loc + "ensisters.txt", TextAnalyzer.ENSISTERS);
        fillVerbs(loc + "tawkeed.txt", TextAnalyzer.TAWKEED);
        fillVerbs(loc + "7arfjamed.txt", TextAnalyzer.HARFJAMAD);
        fillVerbs(loc + "jar.txt", TextAnalyzer.JAR);
        fillVerbs(loc + "7roof.txt", TextAnalyzer.HROOF);
        fillVerbs(loc + "zarf.txt", TextAnalyzer.ZARF);
        fillVerbs(loc + "etejahat.txt", TextAnalyzer.ETEJAHAT);
        fillVerbs(loc + "estethna2.txt", TextAnalyzer.ESTETHNA2);
        fillVerbs(loc + "esemedafa.txt", TextAnalyzer.ESEMEDAFA);
        fillVerbs(loc + "estefham.txt", TextAnalyzer.ESTEFHAM);
        fillVerbs(loc + "eshara.txt", TextAnalyzer.ESHARA);
        fillVerbs(loc + "shart.txt", TextAnalyzer.SHART);
        fillVerbs(loc + "month.txt", TextAnalyzer.MONTH);
        fillVerbs(loc + "letters.txt", TextAnalyzer.LETTERS);
        fillVerbs(loc + "numbers.txt", TextAnalyzer.NUMBERS);
        fillVerbs(loc + "money.txt", TextAnalyzer.MONEY);
        fillVerbs(loc + "week.txt", TextAnalyzer.WEEK);
        fillVerbs(loc + "wasel.txt", TextAnalyzer.WASEL);
        fillVerbs(loc + "fivenames.txt", TextAnalyzer.FIVENAMES);
        fillVerbs(loc + "kadsisters.txt", TextAnalyzer.KADSISTERS);
        fillVerbs(loc + "kanasisters.txt", TextAnalyzer.KANSISTERS);
        fillVerbs(loc + "verbsmota3ade.txt", TextAnalyzer.VERBMOTA3ADE);
        fillVerbs(loc + "verbsnames.txt", TextAnalyzer.VERBSNAMES);
        fillVerbs(loc + "qeyaaas.txt", TextAnalyzer.QEYAAAS);
        // The stop-word list comes from stopwordsNew.txt. A word found there is tagged as a stop
        // word and, through phase 1, skips every content-word and fallback check in wordTagger.
        fillVerbs(loc + "stopwordsNew.txt", TextAnalyzer.STOPWORDS);
        fillVerbs(loc + "roots.txt", TextAnalyzer.ROOTS);
        // Calling fillData again reads every file once more and appends duplicate entries to every
        // list; lookups give the same results, but each list is longer to scan.
        fillVerbs(loc + "listfemalenames.txt", TextAnalyzer.FEMALE);
    }
}

import dortanix.tools.cat.TextCategorizer;
import dortanix.tools.entities.EntitiesAnalyzer;
import dortanix.tools.names.gender.GenderAnalyzer;
import dortanix.tools.names.speller.GeneralNamesSpeller;
import dortanix.tools.names.speller.SpellType;
import dortanix.tools.names.translate.Translator;
import dortanix.tools.pos.TextAnalyzer;
import dortanix.tools.pos.VerbsDetect;
import dortanix.tools.support.Converter;
import dortanix.tools.support.Country;
import dortanix.tools.words.expan.Expander;
import dortanix.tools.words.spell.GeneralArabicSpeller;
import dortanix.tools.words.spell.KeyBoardSound;
import dortanix.tools.words.spell.LengthSound;
import dortanix.tools.words.spell.ShapeSound;
import dortanix.tools.words.spell.SpeakSound;

/**
 * Calls each job of the library once: the word jobs on the text's first word (the similarity
 * scores compare it with the last word), the text jobs on the whole text.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        String text = String.join(" ", args);
        String[] words = text.split(" ");
        String word = words[0];
        String last = words[words.length - 1];

        System.out.println("letter encoding: " + Converter.encode(word) + " " + Converter.encodeBin(word)
                + " " + Converter.decode(Converter.encode(word)));
        System.out.println("word similarity to " + last + ": shape " + ShapeSound.ShapeSoundex(word, last)
                + ", sound " + SpeakSound.SpeakSoundex(word, last) + ", keyboard "
                + KeyBoardSound.keyBoardSoundex(word, last) + ", length " + LengthSound.LengthSoundex(word, last));
        System.out.println("name gender: " + new GenderAnalyzer(Country.PS).getGender(word));
        System.out.println("name spelling: " + new GeneralNamesSpeller().SpellName(word, SpellType.MALE, Country.PS));
        System.out.println("name transliteration: " + new Translator(Country.PS).nameTranslate(word));
        TextAnalyzer tagger = new TextAnalyzer();
        tagger.fillData();
        System.out.println("part-of-speech tags: " + tagger.wordTagger(word));
        System.out.println("verb stem: " + new VerbsDetect().vAnalyzer(word));
        System.out.println("named entities: " + new EntitiesAnalyzer().Start(text));
        System.out.println("text category: " + new TextCategorizer().categorzie(text));
        GeneralArabicSpeller speller = new GeneralArabicSpeller();
        String common = speller.fillData();
        System.out.println("Arabic spelling: " + speller.getGenSpell(word, 3, common) + " "
                + speller.getGenSpellBais(word, 3, common));
        System.out.println("word expansion: " + new Expander().getExpandByRoot(word, 5, false));
    }
}

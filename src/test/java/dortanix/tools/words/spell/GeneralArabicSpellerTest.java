package dortanix.tools.words.spell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import org.junit.Test;

public class GeneralArabicSpellerTest {

    private final GeneralArabicSpeller speller = new GeneralArabicSpeller();

    private void assertCorrected(String wrong, String right, String data) throws Exception {
        assertEquals(right, speller.getGenSpell(wrong, 3, data).get(0));
        assertEquals(right, new GeneralArabicSpeller().getGenSpellBais(wrong, 3, data).get(0));
    }

    @Test
    public void suggestsTheRightWordFromEachList() throws Exception {
        assertCorrected("المدرسسة", "المدرسة", speller.fillData());
        assertCorrected("المستشفي", "المستشفى", speller.fillDataLarge());
        assertCorrected("الرحمان", "الرحمن", speller.fillDataQuran());
        assertTrue(speller.getGenSpell("المدسرة", 3, speller.fillData()).contains("المدرسة"));
    }

    @Test
    public void listedWordComesBackAndNoMoreThanAskedFor() throws Exception {
        assertEquals(Arrays.asList("الكتاب"), speller.getGenSpell("الكتاب", 3, speller.fillData()));
        assertEquals(1, speller.getGenSpell("الكتب", 1, speller.fillData()).size());
    }

    @Test
    public void biasedSpellerKeepsKnownWordsAndSkipsRareOnes() throws Exception {
        String data = speller.fillData();
        assertEquals(Arrays.asList("الجامعة"), new GeneralArabicSpeller().getGenSpellBais("الجامعة", 3, data));
        // المكتبة is counted 7 times, under the biased speller's floor of 10.
        assertEquals(Collections.emptyList(), new GeneralArabicSpeller().getGenSpellBais("المكتبه", 3, data));
        assertEquals("المكتبة", speller.getGenSpell("المكتبه", 3, data).get(0));
    }

    @Test
    public void reorderingNearEqualScoresKeepsEverySuggestionOnce() throws Exception {
        List<String> suggestions = speller.getGenSpell("ي", 5, speller.fillData());
        assertEquals(new LinkedHashSet<String>(suggestions).size(), suggestions.size());
        assertTrue(suggestions.containsAll(Arrays.asList("في", "أن", "من", "مع")));
    }
}

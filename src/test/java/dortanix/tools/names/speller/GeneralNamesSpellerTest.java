package dortanix.tools.names.speller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import dortanix.tools.support.Country;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class GeneralNamesSpellerTest {

    private final GeneralNamesSpeller speller = new GeneralNamesSpeller();

    @Test
    public void correctsMisspeltNames() throws Exception {
        assertEquals("أحمد", speller.SpellName("احمدد", SpellType.MALE, Country.PS).get(0));
        assertEquals("فاطمة", speller.SpellName("فاطمه", SpellType.FEMALE, Country.PS).get(0));
    }

    @Test
    public void firstAndLastLetterSwapOnlyTowardsHigherCount() throws Exception {
        // احمد (40) gives way to أحمد (950); أحمد and حمزة keep their spelling over rarer ones.
        List<String> fromRare = speller.SpellName("احمدد", SpellType.MALE, Country.PS);
        assertFalse(fromRare.contains("احمد"));
        assertEquals("أحمد", speller.SpellName("أحمدد", SpellType.MALE, Country.PS).get(0));
        assertEquals("حمزة", speller.SpellName("حمزةة", SpellType.MALE, Country.PS).get(0));
    }

    @Test
    public void listedNamesComeBackAsThemselvesOrTheirMoreFrequentSpelling() throws Exception {
        assertEquals(Arrays.asList("محمد"), speller.SpellName("محمد", SpellType.MALE, Country.PS));
        assertEquals(Arrays.asList("أحمد"), speller.SpellName("احمد", SpellType.MALE, Country.PS));
        assertEquals(Arrays.asList("حمزة"), speller.SpellName("حمزه", SpellType.MALE, Country.PS));
    }

    @Test
    public void tiedCandidatesFollowOnlyATiedChainAndNoEmptyEntry() throws Exception {
        // The second candidate is not tied with the first, so the third is not reported either.
        assertEquals(Arrays.asList("مريم"), speller.SpellName("يوسف", SpellType.FEMALE, Country.PS));
        assertEquals(Arrays.asList("إيمان", "مريم", "سلمى", "آمنة"),
                speller.SpellName("محمدد", SpellType.FEMALE, Country.PS));
    }

    @Test
    public void everyTypeAndCountryHasItsList() throws Exception {
        for (int country = Country.PS; country <= Country.ALL; country++) {
            for (int type = SpellType.FEMALE; type <= SpellType.FAMILY; type++) {
                assertFalse(speller.SpellName("محمدد", type, country).get(0).isEmpty());
            }
        }
    }
}

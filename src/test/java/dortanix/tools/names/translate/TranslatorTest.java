package dortanix.tools.names.translate;

import static org.junit.Assert.assertEquals;

import dortanix.tools.support.Country;
import java.util.Arrays;
import org.junit.Test;

public class TranslatorTest {

    @Test
    public void translatesListedNamesAndFallsBackForOthers() throws Exception {
        Translator translator = new Translator(Country.PS);
        assertEquals(Arrays.asList("Mohammad", "Mohammed"), translator.nameTranslate("محمد"));
        assertEquals(Arrays.asList("Samr"), translator.nameTranslate("سامر"));
    }

    @Test
    public void rareSpellingsAreKeptOnlyWithoutAFrequentOne() throws Exception {
        // ليلى is seen as Layla twice and Laila once, محمد as Muhammad once beside two frequent ones.
        assertEquals(Arrays.asList("Layla", "Laila"), new Translator(Country.PS).nameTranslate("ليلى"));
        assertEquals(Arrays.asList("Mohammed", "Mohamed"), new Translator(Country.AE).nameTranslate("محمد"));
        assertEquals(Arrays.asList("Mohammed", "Mohammad"), new Translator(Country.ALL).nameTranslate("محمد"));
    }
}

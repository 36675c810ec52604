package dortanix.tools.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;

public class TextAnalyzerTest {

    private static TextAnalyzer tagger;

    @BeforeClass
    public static void load() throws Exception {
        tagger = new TextAnalyzer();
        tagger.fillData();
    }

    @Test
    public void tagsWords() {
        assertTrue(tagger.wordTagger("في").contains("حرف جر"));
        assertEquals(Arrays.asList("عملة"), tagger.wordTagger("دينار"));
        assertTrue(tagger.wordTagger("محمد").contains("اسم شخص"));
    }

    @Test
    public void capitalsAndCitiesHaveTheirOwnLists() {
        assertEquals(Arrays.asList("عواصم"), tagger.wordTagger("القدس"));
        assertEquals(Arrays.asList("مدن عربية"), tagger.wordTagger("حيفا"));
    }

    @Test
    public void functionWordGetsNoContentTag() {
        // كان is listed both as a verb and among كان وأخواتها.
        List<String> tags = tagger.wordTagger("كان");
        assertTrue(tags.contains("كان واخواتها"));
        assertFalse(tags.contains("فعل"));
    }

    @Test
    public void nameOfGodAndFamilyNamesGetTheirOwnTags() {
        assertEquals("لفظ الجلالة", tagger.wordTagger("الله").get(0));
        assertTrue(tagger.wordTagger("الخطيب").contains("اسم عائلة"));
    }
}

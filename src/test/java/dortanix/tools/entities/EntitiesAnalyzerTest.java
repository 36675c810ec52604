package dortanix.tools.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import org.junit.BeforeClass;
import org.junit.Test;

public class EntitiesAnalyzerTest {

    private static EntitiesAnalyzer analyzer;

    @BeforeClass
    public static void load() throws Exception {
        analyzer = new EntitiesAnalyzer();
    }

    @Test
    public void findsEntitiesWithTheirTags() throws Exception {
        // Each span comes back with the trailing space that Start leaves on it.
        HashMap<String, ArrayList<String>> found = analyzer.Start("وصل محمد إلى رام الله ومعه خمسة دنانير");
        assertEquals(Arrays.asList("مدينة", "فلسطين"), found.get("رام الله "));
        assertEquals(Arrays.asList("اسم شخص"), found.get("محمد "));
        assertEquals(Arrays.asList("عدد"), found.get("خمسة "));
        assertEquals(Arrays.asList("عملة"), found.get("دنانير "));
    }

    @Test
    public void skipsStopWordsAndPrefersTheLongerEntity() throws Exception {
        // واحد is a number word and a stop word; القدس is listed alone and inside جامعة القدس.
        HashMap<String, ArrayList<String>> found = analyzer.Start("درس واحد من الطلاب في جامعة القدس");
        assertTrue(found.containsKey("جامعة القدس "));
        assertFalse(found.containsKey("القدس "));
        assertFalse(found.containsKey("واحد "));
    }
}

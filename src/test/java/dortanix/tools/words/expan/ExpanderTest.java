package dortanix.tools.words.expan;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class ExpanderTest {

    private final Expander expander = new Expander();

    @Test
    public void expandsAWordByItsRoot() throws Exception {
        assertEquals(Arrays.asList("كتاب", "كاتب", "مكتبة", "مكتوب", "كتب", "يكتب", "كتابة", "مكتب",
                "الكتاب", "الكاتب", "كتاتيب", "مكاتب"), expander.getExpandByRoot("كاتب", 100, false));
    }

    @Test
    public void rootIsFoundInsideTheWordOrNotAtAll() throws Exception {
        assertEquals(Arrays.asList("درس"), expander.getExpandByRoot("المدرسة", 1, false));
        assertEquals(Arrays.asList("علم"), expander.getExpandByRoot("يعلمون", 1, false));
        assertEquals(Collections.emptyList(), expander.getExpandByRoot("بيت", 100, true));
    }

    @Test
    public void lettersAndFractionFiltersKeepCloseWords() throws Exception {
        assertEquals(Arrays.asList("كتاب", "كاتب", "يكتب", "مكتب"), expander.getExpandByLetters("كاتب", 100, 0, false));
        // Lev: كاتب 1, كتب and مكاتب 0.75 and 0.8, the others 0.67 or less.
        assertEquals(Arrays.asList("كاتب", "كتب", "مكاتب"), expander.getExpandByLev("كاتب", 100, 0.75, false));
    }

    @Test
    public void countCapsTheListUnlessAllIsAsked() throws Exception {
        assertEquals(Arrays.asList("كتاب", "كاتب", "مكتبة"), expander.getExpandByRoot("كاتب", 3, false));
        assertEquals(12, expander.getExpandByRoot("كاتب", 3, true).size());
        assertEquals(Arrays.asList("كتاب"), expander.getExpandByLetters("كاتب", 1, 0, false));
    }
}

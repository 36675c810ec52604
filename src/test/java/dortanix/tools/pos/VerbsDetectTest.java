package dortanix.tools.pos;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VerbsDetectTest {

    private final VerbsDetect detector = new VerbsDetect();

    @Test
    public void findsTheVerbStem() {
        assertEquals("كتب", detector.vAnalyzer("يكتبون"));
        assertEquals("", detector.vAnalyzer("سيارة"));
    }

    @Test
    public void stemCountsOnlyBetweenAVerbPrefixAndSuffix() {
        assertEquals("كتب", detector.vAnalyzer("وسيكتبون"));
        assertEquals("", detector.vAnalyzer("مكتبة"));
    }

    @Test
    public void shortWordHasNoStem() {
        assertEquals("", detector.vAnalyzer("في"));
    }
}

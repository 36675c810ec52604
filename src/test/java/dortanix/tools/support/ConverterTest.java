package dortanix.tools.support;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConverterTest {

    @Test
    public void encodesAndDecodesLetters() {
        assertEquals("m7md", Converter.encode("محمد"));
        assertEquals("محمد", Converter.decode("m7md"));
        assertEquals("000010000001", Converter.encodeBin("با"));
        assertEquals("با", Converter.UniArabic("\\u00d8\\u00a8\\u00d8\\u00a7"));
    }

    @Test
    public void decodeOfEncodeGivesTheWordBack() {
        String word = "أإآءؤئىةابتثجحخدذرزسشصضطظعغفقكلمنهوي";
        assertEquals(word, Converter.decode(Converter.encode(word)));
    }

    @Test
    public void hashIsKeptApartByEncodeBinAndDroppedByDecode() {
        assertEquals("9000010", Converter.encodeBin("#ب"));
        assertEquals("محمد", Converter.decode("m#7md"));
    }
}

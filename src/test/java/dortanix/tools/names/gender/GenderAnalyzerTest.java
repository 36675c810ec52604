package dortanix.tools.names.gender;

import static org.junit.Assert.assertEquals;

import dortanix.tools.support.Country;
import org.junit.Test;

public class GenderAnalyzerTest {

    @Test
    public void tellsMaleFemaleAndFamilyNames() throws Exception {
        GenderAnalyzer analyzer = new GenderAnalyzer(Country.PS);
        assertEquals("ذكر", analyzer.getGender("محمد"));
        assertEquals("أنثى", analyzer.getGender("فاطمة"));
        assertEquals("عائلة", analyzer.getGender("الخطيب"));
        assertEquals("غير معروف", analyzer.getGender("زيد"));
    }

    @Test
    public void eachCountryReadsItsOwnLists() throws Exception {
        assertEquals("عائلة", new GenderAnalyzer(Country.AE).getGender("المنصوري"));
        assertEquals("غير معروف", new GenderAnalyzer(Country.PS).getGender("المنصوري"));
        assertEquals("أنثى", new GenderAnalyzer(Country.ALL).getGender("شيخة"));
    }
}

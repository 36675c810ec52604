package dortanix.tools.cat;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.BeforeClass;
import org.junit.Test;

public class TextCategorizerTest {

    // One categorizer for every text, as the program uses it.
    private static TextCategorizer categorizer;

    @BeforeClass
    public static void readCategoryLists() throws Exception {
        categorizer = new TextCategorizer();
    }

    private static Object categories(String text) {
        return categorizer.categorzie(text);
    }

    @Test
    public void categorizesTexts() throws Exception {
        assertEquals(Arrays.asList("رياضة"), categories(
                "سجل اللاعب الهدف في المباراة وفاز الفريق في الدوري أمام الجمهور في الملعب"));
        assertEquals(Arrays.asList("إقتصاد"), categories(
                "ارتفعت الأسعار في السوق وزاد التضخم بعد قرار البنك وتراجع النمو الاقتصادي"));
        assertEquals(Arrays.asList("ديانات"), categories(
                "أقيم القداس في الكنيسة واحتفل المسيحيين بعيد الميلاد مع الكاهن"));
        assertEquals(Arrays.asList("طب وصحة / مختبرات"), categories(
                "فحص الطبيب المريض في المستشفى وبدأ العلاج"));
        assertEquals(Arrays.asList("حاسوب وتكنولوجيا"), categories(
                "يحفظ البرنامج البيانات على الحاسوب"));
    }

    @Test
    public void closeCategoriesAreAllReportedEachSuperCategoryOnce() throws Exception {
        // Football and economics get two votes each; football and basketball one each.
        assertEquals(Arrays.asList("رياضة", "إقتصاد"), categories(
                "سجل اللاعب الهدف في المباراة وارتفعت الأسعار في السوق"));
        assertEquals(Arrays.asList("رياضة"), categories("سجل الهدف في السلة"));
    }

    @Test
    public void textWithNoCategoryWordIsUnknown() throws Exception {
        assertEquals(Arrays.asList("غير معروف"), categories("هو و هي"));
    }
}

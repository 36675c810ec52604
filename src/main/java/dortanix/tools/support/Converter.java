/*
 * Converts Arabic text between letter encodings using fixed tables applied by chained
 * String.replace calls. encode maps each Arabic letter to one ASCII letter or digit, and decode
 * applies the same pairs in reverse. UniArabic turns literal backslash-u escape text into Arabic
 * letters, and encodeBin turns each letter into a six-digit binary code. The methods share no
 * state and can be called in any order; characters outside a table pass through unchanged, and a
 * null word throws NullPointerException.
 */
package dortanix.tools.support;

/**
 * <p>
 * Support class performs some letters encoding conversions
 */
public class Converter {

    /**
     * <p>
     * Encode Arabic letters into English ones
     *
     * @param word Arabic word
     * @return encoded word
     */
    public static String encode(String word) {
        String encode = "";
        String tmp = word;
        //encode letters
        word = word.replace("ا", "a");
        word = word.replace("ب", "b");
        word = word.replace("ش", "c");
        word = word.replace("د", "d");
        word = word.replace("ف", "f");
        word = word.replace("ج", "g");
        word = word.replace("ه", "h");
        word = word.replace("ي", "i");
        word = word.replace("ك", "k");
        word = word.replace("ل", "l");
        word = word.replace("م", "m");
        word = word.replace("ن", "n");
        word = word.replace("و", "o");
        word = word.replace("ق", "q");
        word = word.replace("ر", "r");
        word = word.replace("س", "s");
        word = word.replace("ت", "t");
        word = word.replace("إ", "j");
        word = word.replace("ئ", "e");
        word = word.replace("ء", "u");
        word = word.replace("ؤ", "v");
        word = word.replace("ى", "y");
        word = word.replace("آ", "p");
        word = word.replace("ة", "1");
        word = word.replace("ز", "z");
        word = word.replace("ث", "4");
        word = word.replace("ح", "7");
        word = word.replace("خ", "5");
        word = word.replace("ع", "3");
        word = word.replace("غ", "8");
        word = word.replace("ص", "9");
        word = word.replace("ض", "0");
        word = word.replace("ذ", "w");
        word = word.replace("ط", "6");
        word = word.replace("ظ", "x");
        word = word.replace("أ", "2");
        // tmp is compared by reference, not by content; either branch ends with the converted
        // word, because trim removes the extra trailing space and also strips any whitespace
        // around the word itself.
        if (tmp == word) {
            encode += word + " ";
        } else {
            encode += word;
        }
        return encode.trim();
    }

    /**
     * Replaces literal escape text, a backslash and u followed by four hex digits written twice,
     * with the Arabic letter each call pairs it with. The doubled backslash keeps each sequence as
     * plain text rather than one character, so the input must contain those twelve characters
     * exactly; real Arabic characters are not touched. An empty word returns the empty string.
     */
    public static String UniArabic(String word) {
        String decode = "";

        if (word.length() != 0) {
            word = word.replace("\\u00d8\\u00a7", "ا");
            word = word.replace("\\u00d8\\u00a8", "ب");
            word = word.replace("\\u00d8\\u00b4", "ش");
            word = word.replace("\\u00d8\\u00af", "د");
            word = word.replace("\\u00d9\\u0081", "ف");
            word = word.replace("\\u00d8\\u00ac", "ج");
            word = word.replace("\\u00d9\\u0087", "ه");
            word = word.replace("\\u00d9\\u008a", "ي");
            word = word.replace("\\u00d9\\u0083", "ك");
            word = word.replace("\\u00d9\\u0084", "ل");
            word = word.replace("\\u00d9\\u0085", "م");
            word = word.replace("\\u00d9\\u0086", "ن");
            word = word.replace("\\u00d9\\u0088", "و");
            word = word.replace("\\u00d9\\u0082", "ق");
            word = word.replace("\\u00d8\\u00b1", "ر");
            word = word.replace("\\u00d8\\u00b3", "س");
            word = word.replace("\\u00d8\\u00aa", "ت");
            word = word.replace("\\u00d8\\u00a5", "إ");
            word = word.replace("\\u00d8\\u00a6", "ئ");
            word = word.replace("\\u00d8\\u00a1", "ء");
            word = word.replace("\\u00d8\\u00a4", "ؤ");
            word = word.replace("\\u00d9\\u0089", "ى");
            word = word.replace("\\u00d8\\u00a2", "آ");
            word = word.replace("\\u00d8\\u00a9", "ة");
            word = word.replace("\\u00d8\\u00b2", "ز");
            word = word.replace("\\u00d8\\u00ab", "ث");
            word = word.replace("\\u00d8\\u00ad", "ح");
            word = word.replace("\\u00d8\\u00ae", "خ");
            word = word.replace("\\u00d8\\u00b9", "ع");
            word = word.replace("\\u00d8\\u00ba", "غ");
            word = word.replace("\\u00d8\\u00b5", "ص");
            word = word.replace("\\u00d8\\u00b6", "ض");
            word = word.replace("\\u00d8\\u00b0", "ذ");
            word = word.replace("\\u00d8\\u00b7", "ط");
            word = word.replace("\\u00d8\\u00b8", "ظ");
            word = word.replace("\\u00d8\\u00a3", "أ");
            decode += word;
        }

        return decode;
    }

    /**
     * Turns each Arabic letter into a fixed six-digit binary code, so a word of n table letters
     * becomes 6n digits; كتب gives 010110, 000011 and 000010 joined. A hash sign is changed to 9
     * first. The codes contain only 0 and 1 and no Arabic letters, so no later call rewrites
     * earlier output, and the 9 stays a character outside the binary codes. decode does not
     * reverse this mapping.
     */
    public static String encodeBin(String word) {

        String decode = "";
        if (word.length() != 0) {
            word = word.replace("#", "9");
            word = word.replace("ا", "000001");
            word = word.replace("ب", "000010");
            word = word.replace("ت", "000011");
            word = word.replace("ث", "000100");
            word = word.replace("ج", "000101");
            word = word.replace("خ", "000110");
            word = word.replace("ح", "000111");
            word = word.replace("د", "001000");
            word = word.replace("ذ", "001001");
            word = word.replace("ر", "001010");
            word = word.replace("ز", "001011");
            word = word.replace("س", "001100");
            word = word.replace("ش", "001101");
            word = word.replace("ص", "001110");
            word = word.replace("ض", "001111");
            word = word.replace("ط", "010000");
            word = word.replace("ظ", "010001");
            word = word.replace("ع", "010010");
            word = word.replace("غ", "010011");
            word = word.replace("ف", "010100");
            word = word.replace("ق", "010101");
            word = word.replace("ك", "010110");
            word = word.replace("م", "010111");
            word = word.replace("ل", "011000");
            word = word.replace("ن", "011001");
            word = word.replace("ه", "011010");
            word = word.replace("و", "011011");
            word = word.replace("ي", "011100");
            word = word.replace("ة", "011101");
            word = word.replace("ؤ", "011110");
            word = word.replace("ئ", "011111");
            word = word.replace("ء", "100000");
            word = word.replace("إ", "100001");
            word = word.replace("أ", "100010");
            word = word.replace("آ", "100011");
            word = word.replace("ى", "100100");
            decode += word;
        }
        return decode;
    }

    /**
     * <p>
     * Decode English word into Arabic one
     *
     * @param word English encoded word
     * @return decoded word
     */
    public static String decode(String word) {

        // Hash signs are removed before decoding. The pairs match those in encode, so decoding the
        // encoding of a word made only of table letters gives the word back, as ktb becomes كتب.
        // Any other ASCII character, such as an uppercase letter, stays as it is, and empty input
        // returns the empty string.
        String decode = "";
        if (word.length() != 0) {
            word = word.replace("#", "");
            word = word.replace("a", "ا");
            word = word.replace("b", "ب");
            word = word.replace("c", "ش");
            word = word.replace("d", "د");
            word = word.replace("f", "ف");
            word = word.replace("g", "ج");
            word = word.replace("h", "ه");
            word = word.replace("i", "ي");
            word = word.replace("k", "ك");
            word = word.replace("l", "ل");
            word = word.replace("m", "م");
            word = word.replace("n", "ن");
            word = word.replace("o", "و");
            word = word.replace("q", "ق");
            word = word.replace("r", "ر");
            word = word.replace("s", "س");
            word = word.replace("t", "ت");
            word = word.replace("j", "إ");
            word = word.replace("e", "ئ");
            word = word.replace("u", "ء");
            word = word.replace("v", "ؤ");
            word = word.replace("y", "ى");
            word = word.replace("p", "آ");
            word = word.replace("1", "ة");
            word = word.replace("z", "ز");
            word = word.replace("4", "ث");
            word = word.replace("7", "ح");
            word = word.replace("5", "خ");
            word = word.replace("3", "ع");
            word = word.replace("8", "غ");
            word = word.replace("9", "ص");
            word = word.replace("0", "ض");
            word = word.replace("w", "ذ");
            word = word.replace("6", "ط");
            word = word.replace("x", "ظ");
            word = word.replace("2", "أ");
            decode += word;
        }
        return decode;
    }
}

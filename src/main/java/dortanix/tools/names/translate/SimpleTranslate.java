/*
 * Transliterates Arabic letters to Latin with one whole-string replacement per letter, leaving any
 * unlisted character unchanged. Every replacement yields only Latin text, so a later step never
 * rewrites an earlier result.
 */
package dortanix.tools.names.translate;

public class SimpleTranslate {
	public static String trans(String word){

		String encode = "";
		String tmp = word;
		// For example, شمس becomes sh, m, s, giving shms.
		word = word.replace("ا", "a");
		word = word.replace("ب", "b");
		word = word.replace("ش", "sh");
		word = word.replace("د", "d");
		word = word.replace("ف", "f");
		word = word.replace("ج", "g");
		word = word.replace("ه", "h");
		word = word.replace("ي", "i");
		word = word.replace("ك", "k");
		word = word.replace("ل", "l");
		word = word.replace("م", "m");
		word = word.replace("ن", "n");
		word = word.replace("و", "w");
		word = word.replace("ق", "q");
		word = word.replace("ر", "r");
		word = word.replace("س", "s");
		word = word.replace("ت", "t");
		word = word.replace("إ", "e");
		word = word.replace("ئ", "'e");
		word = word.replace("ء", "'");
		word = word.replace("ؤ", "'o");
		word = word.replace("ى", "a");
		word = word.replace("آ", "a");
		word = word.replace("ة", "ah");
		word = word.replace("ز", "z");
		word = word.replace("ث", "th");
		word = word.replace("ح", "ha");
		word = word.replace("خ", "kh");
		word = word.replace("ع", "a");
		word = word.replace("غ", "gh");
		word = word.replace("ص", "sa");
		word = word.replace("ض", "da");
		word = word.replace("ذ", "th");
		word = word.replace("ط", "ta");
		word = word.replace("ظ", "th");
		word = word.replace("أ", "a");	

		// When word is still the same reference as the input, a trailing space is appended;
		// otherwise the transliteration is returned as is.
		if(tmp == word)encode = encode + word + " ";
		else encode = encode + word;
		return encode;

	}
}

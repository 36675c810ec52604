/*
 * Scores how closely a candidate string matches a reference string by comparing characters at the
 * same positions. keyBoardSoundex walks the shorter length and counts exact matches, related pairs
 * and mismatches. A pair is related when checkRel, through getCharGroup, finds both characters in
 * one of the hard-coded Arabic letter groups with one of them as that group's key letter. The
 * counts are divided by the longer length, so the trailing characters of the longer string are
 * never compared but still lower the score. Every method is static and works only on its
 * arguments, so calls share no state and need no particular order.
 */
package dortanix.tools.words.spell;

import java.util.ArrayList;

public class KeyBoardSound {

	/**
	 * Returns a score between -0.25 and 1. Each exact positional match earns 1/maxLen, each
	 * related pair also earns 1/maxLen, each mismatch subtracts 0.25/maxLen, and tail positions
	 * earn nothing. Argument order does not change the score because both the equality test and
	 * the relation test are symmetric.
	 */
	public static float keyBoardSoundex(String s, String org)
	{
		// A null argument throws NullPointerException here; an empty one yields no comparisons, so
		// the score is 0 unless both are empty.
		char[] x = s.toCharArray();
		char[] y = org.toCharArray();
		String resultS = "";
		// The final expression is evaluated in double because of the 0.25 literal and is cast back
		// to float.
		float result = 0;
		int zeroCount=0, oneCount=0, twoCount=0;
		int  maxLen = 0;

		
		int sLen = x.length;
		int orgLen = y.length;

		int minLen = 0;

		// Stopping at the shorter length keeps indexing inside both arrays, while using the longer
		// length as divisor makes any length difference pull the score down.
		if (sLen <= orgLen) {

			minLen = sLen;
			maxLen = orgLen;
		} else {
			minLen = orgLen;
			maxLen = sLen;
		}
		
		// Characters are compared strictly by index with no shifting, so one inserted or dropped
		// character near the start misaligns every later position and turns most of them into
		// mismatches.
		for (int i = 0; i<minLen; i++) {

			// Exact equality is tested first, so the group lookup runs only for differing
			// characters and a character is never scored as merely related to itself.
			if (x[i] == y[i])
			{	resultS = resultS + "1"; oneCount++;}
			else if(checkRel(x[i], y[i])) 
					{resultS = resultS +"2"; twoCount++;}
				else
				{	resultS = resultS +"0"; zeroCount++;}
			}
		
		
		// two empty words are identical
		if (maxLen == 0) { return 1; }
		// exact and related matches add to the score, mismatches cost a quarter each
		result = (float) ((float)oneCount/maxLen + (float)twoCount/maxLen - 0.25*zeroCount/maxLen);
		
		 // Example: lengths 3 and 4 with two exact matches and one mismatch give 2/4 + 0 -
		 // 0.25*1/4 = 0.4375; with a related pair in place of the mismatch the score is 2/4 + 1/4
		 // = 0.75.
		 return result;
	
	}

	/**
	 * Gives the loop a single yes/no relation test, and the answer is the same whichever character
	 * is passed first.
	 */
	private static boolean checkRel(char x, char y) {
		return getCharGroup(x, y);
	}

	// True when both letters share a group and one of them is that group's key letter.
	private static boolean getCharGroup(char letterA, char letterB) {
		// All group lists are rebuilt on every call, so each differing character pair allocates
		// the full set of lists before any test runs.
		ArrayList<String> g1 = new ArrayList<String>();
		g1.add("ا");
		g1.add("ل");
		g1.add("ت");
		g1.add("ف");
		g1.add("غ");
		g1.add("ع");
		g1.add("ى");
		g1.add("لا");

		ArrayList<String> g2 = new ArrayList<String>();
		g2.add("إ");
		g2.add("ف");
		g2.add("ع");
		g2.add("ا");
		g2.add("ت");
		g2.add("ل");

		ArrayList<String> g3 = new ArrayList<String>();
		g3.add("أ");
		g3.add("ا");
		g3.add("ل");
		g3.add("ت");
		g3.add("ف");
		g3.add("غ");
		g3.add("ع");
		g3.add("ى");
		g3.add("لا");

		ArrayList<String> g4 = new ArrayList<String>();
		g4.add("ؤ");
		g4.add("ء");
		g4.add("ر");
		g4.add("ي");
		g4.add("ب");
		g4.add("ل");

		ArrayList<String> g5 = new ArrayList<String>();
		g5.add("آ");
		g5.add("لا");
		g5.add("ة");
		g5.add("ل");
		g5.add("ا");
		g5.add("ت");

		ArrayList<String> g6 = new ArrayList<String>();
		g6.add("ب");
		g6.add("ي");
		g6.add("ل");
		g6.add("ت");
		g6.add("ث");
		g6.add("ن");
		
		// Declared here but tested last; since any qualifying group returns true at once, the
		// order of the tests cannot change the answer.
		ArrayList<String> g35 = new ArrayList<String>();
		g35.add("ت");
		g35.add("ا");
		g35.add("ن");
		g35.add("ة");
		g35.add("و");
		g35.add("ى");
		g35.add("غ");
		g35.add("ع");
		g35.add("ه");

		ArrayList<String> g7 = new ArrayList<String>();
		g7.add("ء");
		g7.add("ؤ");
		g7.add("ئ");
		g7.add("ش");
		g7.add("س");
		g7.add("ي");

		ArrayList<String> g8 = new ArrayList<String>();
		g8.add("ث");
		g8.add("ص");
		g8.add("ق");
		g8.add("ي");
		g8.add("س");

		ArrayList<String> g9 = new ArrayList<String>();
		g9.add("ج");
		g9.add("ح");
		g9.add("د");
		g9.add("ط");
		g9.add("ك");

		ArrayList<String> g10 = new ArrayList<String>();
		g10.add("ح");
		g10.add("خ");
		g10.add("ج");
		g10.add("ك");
		g10.add("م");
		g10.add("ط");

		ArrayList<String> g11 = new ArrayList<String>();
		g11.add("خ");
		g11.add("ح");
		g11.add("ك");
		g11.add("م");
		g11.add("ه");
		g11.add("ن");

		ArrayList<String> g12 = new ArrayList<String>();
		g12.add("د");
		g12.add("ج");
		g12.add("ط");

		ArrayList<String> g13 = new ArrayList<String>();
		g13.add("ذ");

		ArrayList<String> g14 = new ArrayList<String>();
		g14.add("ر");
		g14.add("ؤ");
		g14.add("لا");
		g14.add("ي");
		g14.add("ب");
		g14.add("ل");

		ArrayList<String> g15 = new ArrayList<String>();
		g15.add("ز");
		g15.add("ظ");
		g15.add("و");
		g15.add("ط");
		g15.add("ك");
		g15.add("م");
		g15.add("ن");

		ArrayList<String> g16 = new ArrayList<String>();
		g16.add("س");
		g16.add("ي");
		g16.add("ش");
		g16.add("ض");
		g16.add("ص");
		g16.add("ث");

		ArrayList<String> g17 = new ArrayList<String>();
		g17.add("ش");
		g17.add("س");
		g17.add("ض");
		g17.add("ص");
		g17.add("ء");
		g17.add("ئ");

		ArrayList<String> g18 = new ArrayList<String>();
		g18.add("ص");
		g18.add("ض");
		g18.add("ث");
		g18.add("ي");
		g18.add("س");
		g18.add("ش");

		ArrayList<String> g19 = new ArrayList<String>();
		g19.add("ض");
		g19.add("ص");
		g19.add("ش");
		g19.add("س");

		ArrayList<String> g20 = new ArrayList<String>();
		g20.add("ط");
		g20.add("ك");
		g20.add("د");
		g20.add("ج");
		g20.add("ظ");
		g20.add("ز");

		ArrayList<String> g21 = new ArrayList<String>();
		g21.add("ظ");
		g21.add("ط");
		g21.add("ك");
		g21.add("ز");

		ArrayList<String> g22 = new ArrayList<String>();
		g22.add("غ");
		g22.add("ع");
		g22.add("ه");
		g22.add("ن");
		g22.add("ت");
		g22.add("ا");

		ArrayList<String> g23 = new ArrayList<String>();
		g23.add("غ");
		g23.add("ع");
		g23.add("ف");
		g23.add("ا");
		g23.add("ل");
		g23.add("ت");

		ArrayList<String> g24 = new ArrayList<String>();
		g24.add("ف");
		g24.add("ق");
		g24.add("غ");
		g24.add("ا");
		g24.add("ل");
		g24.add("ب");

		ArrayList<String> g25 = new ArrayList<String>();
		g25.add("ق");
		g25.add("ف");
		g25.add("ث");
		g25.add("ل");
		g25.add("ب");
		g25.add("ي");

		ArrayList<String> g26 = new ArrayList<String>();
		g26.add("ك");
		g26.add("ط");
		g26.add("م");
		g26.add("خ");
		g26.add("ح");
		g26.add("ج");
		g26.add("ز");
		g26.add("ظ");

		ArrayList<String> g27 = new ArrayList<String>();
		g27.add("ل");
		g27.add("ب");
		g27.add("ا");
		g27.add("ق");
		g27.add("ف");
		g27.add("غ");
		g27.add("ر");
		g27.add("لا");
		g27.add("ى");

		ArrayList<String> g28 = new ArrayList<String>();
		g28.add("م");
		g28.add("ن");
		g28.add("ك");
		g28.add("ه");
		g28.add("خ");
		g28.add("ح");
		g28.add("ز");
		g28.add("و");
		g28.add("ة");

		ArrayList<String> g29 = new ArrayList<String>();
		g29.add("ن");
		g29.add("ت");
		g29.add("م");
		g29.add("ع");
		g29.add("ه");
		g29.add("خ");
		g29.add("ز");
		g29.add("و");
		g29.add("ة");

		ArrayList<String> g30 = new ArrayList<String>();
		g30.add("ه");
		g30.add("ع");
		g30.add("خ");
		g30.add("م");
		g30.add("ن");
		g30.add("ت");

		ArrayList<String> g31 = new ArrayList<String>();
		g31.add("و");
		g31.add("ة");
		g31.add("ز");
		g31.add("ت");
		g31.add("ن");
		g31.add("م");

		ArrayList<String> g32 = new ArrayList<String>();
		g32.add("ى");
		g32.add("لا");
		g32.add("ة");
		g32.add("ت");
		g32.add("ا");
		g32.add("ل");

		ArrayList<String> g33 = new ArrayList<String>();
		g33.add("ي");
		g33.add("ب");
		g33.add("س");
		g33.add("ق");
		g33.add("ث");
		g33.add("ص");
		g33.add("لا");
		g33.add("ر");
		g33.add("ؤ");

		ArrayList<String> g34 = new ArrayList<String>();
		g34.add("ة");
		g34.add("ى");
		g34.add("ا");
		g34.add("ت");
		g34.add("ن");
		g34.add("و");
		
		//1
		if (g1.contains(letterA + "") && g1.contains(letterB + "")) {
			// Each char is turned into a one-character String so List.contains, which compares by
			// String equality, can find it among the stored entries. Two non-key members of a
			// group are related only if some other test makes one of them its key and contains the
			// other.
			if (letterA == 'ا' || letterB == 'ا') {
				return true;
			}
		} 
		//2
		if (g2.contains(letterA + "") && g2.contains(letterB + "")) {
			if (letterA == 'إ' || letterB == 'إ') {
				return true;
			}
		} 
		//3
		if (g3.contains(letterA + "") && g3.contains(letterB + "")) {
			if (letterA == 'أ' || letterB == 'أ') {
				return true;
			}
		}
		//4
		if (g4.contains(letterA + "") && g4.contains(letterB + "")) {
			if (letterA == 'ؤ' || letterB == 'ؤ') {
				return true;
			}
		} 
		//5
		if (g5.contains(letterA + "") && g5.contains(letterB + "")) {
			if (letterA == 'آ' || letterB == 'آ') {
				return true;
			}
		} 
		//6
		if (g6.contains(letterA + "") && g6.contains(letterB + "")) {
			if (letterA == 'ب' || letterB == 'ب') {
				return true;
			}
		} 
		//7
		if (g7.contains(letterA + "") && g7.contains(letterB + "")) {
			if (letterA == 'ء' || letterB == 'ء') {
				return true;
			}
		} 
		//8
		if (g8.contains(letterA + "") && g8.contains(letterB + "")) {
			if (letterA == 'ث' || letterB == 'ث') {
				return true;
			}
		} 
		//9
		if (g9.contains(letterA + "") && g9.contains(letterB + "")) {
			if (letterA == 'ج' || letterB == 'ج') {
				return true;
			}
		} 
		//10
		if (g10.contains(letterA + "") && g10.contains(letterB + "")) {
			if (letterA == 'ح' || letterB == 'ح') {
				return true;
			}
		} 
		//11
		if (g11.contains(letterA + "") && g11.contains(letterB + "")) {
			if (letterA == 'خ' || letterB == 'خ') {
				return true;
			}
		} 
		//12
		if (g12.contains(letterA + "") && g12.contains(letterB + "")) {
			if (letterA == 'د' || letterB == 'د') {
				return true;
			}
		} 
		//13
		if (g13.contains(letterA + "") && g13.contains(letterB + "")) {
			if (letterA == 'ذ' || letterB == 'ذ') {
				return true;
			}
		}
		//14 
		if (g14.contains(letterA + "") && g14.contains(letterB + "")) {
			if (letterA == 'ر' || letterB == 'ر') {
				return true;
			}
		} 
		//15
		if (g15.contains(letterA + "") && g15.contains(letterB + "")) {
			if (letterA == 'ز' || letterB == 'ز') {
				return true;
			}
		} 
		//16
		if (g16.contains(letterA + "") && g16.contains(letterB + "")) {
			if (letterA == 'س' || letterB == 'س') {
				return true;
			}
		} 
		//17
		if (g17.contains(letterA + "") && g17.contains(letterB + "")) {
			if (letterA == 'ش' || letterB == 'ش') {
				return true;
			}
		} 
		//18
		if (g18.contains(letterA + "") && g18.contains(letterB + "")) {
			if (letterA == 'ص' || letterB == 'ص') {
				return true;
			}
		} 
		//19
		if (g19.contains(letterA + "") && g19.contains(letterB + "")) {
			if (letterA == 'ض' || letterB == 'ض') {
				return true;
			}
		} 
		//20
		if (g20.contains(letterA + "") && g20.contains(letterB + "")) {
			if (letterA == 'ط' || letterB == 'ط') {
				return true;
			}
		} 
		//21
		if (g21.contains(letterA + "") && g21.contains(letterB + "")) {
			if (letterA == 'ظ' || letterB == 'ظ') {
				return true;
			}
		} 
		//22
		if (g22.contains(letterA + "") && g22.contains(letterB + "")) {
			// Here the key letter is the second listed entry rather than the first; only
			// membership and the key comparison matter, so list order has no effect.
			if (letterA == 'ع' || letterB == 'ع') {
				return true;
			}
		} 
		//23
		if (g23.contains(letterA + "") && g23.contains(letterB + "")) {
			if (letterA == 'غ' || letterB == 'غ') {
				return true;
			}
		} 
		//24
		if (g24.contains(letterA + "") && g24.contains(letterB + "")) {
			if (letterA == 'ف' || letterB == 'ف') {
				return true;
			}
		} 
		//25
		if (g25.contains(letterA + "") && g25.contains(letterB + "")) {
			if (letterA == 'ق' || letterB == 'ق') {
				return true;
			}
		} 
		//26
		if (g26.contains(letterA + "") && g26.contains(letterB + "")) {
			if (letterA == 'ك' || letterB == 'ك') {
				return true;
			}
		} 
		//27
		if (g27.contains(letterA + "") && g27.contains(letterB + "")) {
			// A letter can sit in many groups, so a pair may qualify through several tests; only
			// the first qualifying test is reached.
			if (letterA == 'ل' || letterB == 'ل') {
				return true;
			}
		} 
		//28
		if (g28.contains(letterA + "") && g28.contains(letterB + "")) {
			if (letterA == 'م' || letterB == 'م') {
				return true;
			}
		} 
		//29
		if (g29.contains(letterA + "") && g29.contains(letterB + "")) {
			if (letterA == 'ن' || letterB == 'ن') {
				return true;
			}
		} 
		//30
		if (g30.contains(letterA + "") && g30.contains(letterB + "")) {
			if (letterA == 'ه' || letterB == 'ه') {
				return true;
			}
		} 
		//31
		if (g31.contains(letterA + "") && g31.contains(letterB + "")) {
			if (letterA == 'و' || letterB == 'و') {
				return true;
			}
		} 
		//32
		if (g32.contains(letterA + "") && g32.contains(letterB + "")) {
			if (letterA == 'ى' || letterB == 'ى') {
				return true;
			}
		} 
		//33
		if (g33.contains(letterA + "") && g33.contains(letterB + "")) {
			if (letterA == 'ي' || letterB == 'ي') {
				return true;
			}
		} 
		//34
		if (g34.contains(letterA + "") && g34.contains(letterB + "")) {
			if (letterA == 'ة' || letterB == 'ة') {
				return true;
			}
		} 
		//35
		if (g35.contains(letterA + "") && g35.contains(letterB + "")) {
			if (letterA == 'ت' || letterB == 'ت') {
				return true;
			}
		} 

		// Reached when no group holds both characters with one of them as key, which includes
		// every character absent from all the lists.
		return false;
		
	}

}

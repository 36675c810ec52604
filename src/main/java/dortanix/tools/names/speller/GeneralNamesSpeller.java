/*
 * Suggests dictionary spellings for a name: SpellName calls getGenSpell, which loads a word::count
 * list chosen by country and spell type, gathers candidates, scores them and returns the top
 * near-ties joined by "::". If the name is already in the list, the result is the name itself or a
 * more frequent alif/hamza or final ha/ta marbuta variant found by commonErrorTest. Otherwise
 * getLeven collects list words within a Levenshtein distance that grows until some are accepted.
 * Candidates and counters pass between getLeven and getGenSpell through the static fields, which
 * all instances and calls share. getGenSpell clears them before returning.
 */
package dortanix.tools.names.speller;

import dortanix.tools.support.Country;
import dortanix.tools.support.IOFiles;
import dortanix.tools.words.spell.KeyBoardSound;
import dortanix.tools.words.spell.LengthSound;
import dortanix.tools.words.spell.LevenshteinDistance;
import dortanix.tools.words.spell.ShapeSound;
import dortanix.tools.words.spell.SpeakSound;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

public class GeneralNamesSpeller {

	/**
	 * Counts candidates accepted by getLeven. At distance 1 only words whose LengthSoundex score
	 * is exactly 1 add to it. It never decreases, so getGenSpell can stop when it reaches exactly
	 * 20.
	 */
	static int needNewPhase = 0;
	static String finalResult = "";
	static int Sum = 0;
	/**
	 * Sum of the counts of the distinct candidates in resultTmp; it is the denominator of each
	 * candidate's frequency score.
	 */
	static int ValueSum = 0;
	/**
	 * Final weighted score per candidate, built from resultTmp; resultTmp maps each candidate to
	 * its dictionary count, kept as a Float so MyComparatorFloat can sort it.
	 */
	static Hashtable<String, Float> resultMap = new Hashtable<String, Float>();
	static Hashtable<String, Float> resultTmp = new Hashtable<String, Float>();





	/**
	 * The weights are 0.3 frequency, 0.35 shape, 0.10 keyboard, 0.10 speech and 0.15 length,
	 * summing to 1.0. An empty result comes back as a list holding one empty string, since
	 * splitting "" yields [""].
	 */
	public ArrayList<String> SpellName(String name, int spellType, int country) throws IOException
	{
		String[] res=getGenSpell(name,0.3,0.35,0.10,0.10,0.15,spellType,country).split("::");
		ArrayList<String> solution=new ArrayList<String>(Arrays.asList(res));
		return solution;
	}


	private String getGenSpell(String name, double freqSoundWeight,
			double shapeSoundWeight, double keyBoardSoundWeight,
			double speakSoundWeight, double lengthSoundWeight, int type, int country) throws IOException
	{
		String testWord = name;
		int testWordFreq = 0;
		Hashtable<String, Integer> spellMap = new Hashtable<String, Integer>();
		String dataHolder ="";
		// Country must be AE, PS or ALL, and type must be one of the five SpellType values.
		// Otherwise dataHolder stays empty and the parse below fails on its single empty line.
		if(country==Country.AE)
		{
			switch(type)
			{
			case SpellType.FEMALE:{dataHolder=IOFiles.readFileAsString("data/spell/pfemaleAE.txt");break;}
			case SpellType.MALE:{dataHolder=IOFiles.readFileAsString("data/spell/pmaleAE.txt");break;}
			case SpellType.MALE_FEMALE:{dataHolder=IOFiles.readFileAsString("data/spell/pmalefemaleAE.txt");break;}
			case SpellType.MALE_FAMILY:{dataHolder=IOFiles.readFileAsString("data/spell/pmalefamilyAE.txt");break;}
			case SpellType.FAMILY:{dataHolder=IOFiles.readFileAsString("data/spell/pfamilyAE.txt");break;}}
		}
		if(country==Country.PS)
		{
			switch(type)
			{
			case SpellType.FEMALE:{dataHolder=IOFiles.readFileAsString("data/spell/pfemalePS.txt");break;}
			case SpellType.MALE:{dataHolder=IOFiles.readFileAsString("data/spell/pmalePS.txt");break;}
			case SpellType.MALE_FEMALE:{dataHolder=IOFiles.readFileAsString("data/spell/pmalefemalePS.txt");break;}
			case SpellType.MALE_FAMILY:{dataHolder=IOFiles.readFileAsString("data/spell/pmalefamilyPS.txt");break;}
			case SpellType.FAMILY:{dataHolder=IOFiles.readFileAsString("data/spell/pfamilyPS.txt");break;}}
		}
		if(country==Country.ALL)
		{
			switch(type)
			{
			case SpellType.FEMALE:{dataHolder=IOFiles.readFileAsString("data/spell/pfemaleALL.txt");break;}
			case SpellType.MALE:{dataHolder=IOFiles.readFileAsString("data/spell/pmaleALL.txt");break;}
			case SpellType.MALE_FEMALE:{dataHolder=IOFiles.readFileAsString("data/spell/pmalefemaleALL.txt");break;}
			case SpellType.MALE_FAMILY:{dataHolder=IOFiles.readFileAsString("data/spell/pmalefamilyALL.txt");break;}
			case SpellType.FAMILY:{dataHolder=IOFiles.readFileAsString("data/spell/pfamilyALL.txt");break;}}
		}

		String hashData[] = dataHolder.split("\n");
		for(int i=0;i<hashData.length;i++)
		{
			// Each line must read word::count. The count is trimmed, so a trailing carriage return
			// is tolerated, and a repeated word keeps the count from its last line.
			String[] line = hashData[i].split("::");
			spellMap.put(line[0], Integer.valueOf(line[1].trim()));
			GeneralNamesSpeller.Sum+=Integer.valueOf(line[1].trim()).intValue();
		}
		if (!spellMap.containsKey(testWord)){	
			// Entries are visited most frequent first, with equal counts in case-insensitive
			// alphabetical order. So when 20 candidates are accepted at one distance, the inner
			// loop stops holding the most common ones.
			ArrayList<Object> myArrayList = new ArrayList(spellMap.entrySet());
			Collections.sort(myArrayList, new MyComparator());
			String key = "";int value=0;int levRange = 1;

			// widen the edit distance until at least one candidate is accepted
			while(true)
			{
				for (Iterator<?> itr = myArrayList.iterator(); itr.hasNext();) {
					Map.Entry e = (Map.Entry) itr.next();
					key = (String) e.getKey();
					value = ((Integer)e.getValue()).intValue();
					getLeven(testWord, key,value,spellMap,levRange);
					if(needNewPhase == 20){break;}
				}
				// Words stored at distance 1 without being counted stay in resultTmp. The next
				// pass meets them again without adding their counts to ValueSum twice.
				if(needNewPhase != 0){break;} 
				else levRange++;
			}
		}
		else {
			testWordFreq = spellMap.get(testWord);
			// An exact match may still be swapped for a more frequent spelling variant, and only
			// that one word becomes the candidate.
			testWord = commonErrorTest(testWord, testWordFreq, spellMap);
			GeneralNamesSpeller.ValueSum+=spellMap.get(testWord);
			resultTmp.put(testWord, Float.valueOf(spellMap.get(testWord)));
		}
		ArrayList<Object> myArrayListTmp = new ArrayList(GeneralNamesSpeller.resultTmp.entrySet());
		Collections.sort(myArrayListTmp, new MyComparatorFloat());
		for (Iterator<?> itrTmp = myArrayListTmp.iterator(); itrTmp.hasNext();){
			String keyTmp="";
			float pFreq=0;
			Map.Entry e = (Map.Entry) itrTmp.next();
			keyTmp = (String) e.getKey();
			pFreq = ((Float)e.getValue()).floatValue();
			// Frequency share among the candidates: a count of 30 against a ValueSum of 100 gives
			// 0.3, which adds 0.3 × 0.3 = 0.09 to the score. The other four scores compare the
			// input with the candidate.
			float freqScore=pFreq/GeneralNamesSpeller.ValueSum;
			float shapeScore = ShapeSound.ShapeSoundex(testWord, keyTmp);
			float keyboardScore= KeyBoardSound.keyBoardSoundex(testWord, keyTmp);
			float speakScore=SpeakSound.SpeakSoundex(testWord, keyTmp);			
			float lengthScore=LengthSound.LengthSoundex(testWord, keyTmp);
			float score=(float)(freqSoundWeight*freqScore+shapeSoundWeight*shapeScore+keyBoardSoundWeight* keyboardScore+speakSoundWeight* speakScore+lengthSoundWeight* lengthScore);
			GeneralNamesSpeller.resultMap.put(keyTmp, Float.valueOf(score));
		}
		// Sorted by score, highest first, with ties alphabetical; only the first four are kept,
		// and finals is overwritten below.
		ArrayList<Object> myArrayList = new ArrayList(GeneralNamesSpeller.resultMap.entrySet());
		Collections.sort(myArrayList, new MyComparatorFloat());
		Iterator<?> itr = myArrayList.iterator();

		String key = "";
		float value = 0;
		String finals = "";
		float firstValue = 0, secondValue = 0, thirdValue = 0, fourthValue = 0;
		String firstResult = "",secondResult = "",thirdResult = "",fourthResult = "";
		int loop = 0;
		while (itr.hasNext()) {
			Map.Entry e = (Map.Entry) itr.next();
			key = (String) e.getKey();
			value = ((Float)e.getValue()).floatValue();
			if(loop == 0){firstResult = key;firstValue = value;}
			if(loop == 1){secondResult = key;secondValue = value;}
			if(loop == 2){thirdResult = key;thirdValue = value;}
			if(loop == 3){fourthResult = key;fourthValue = value;}
			loop++;
			finals = key;
		}
		// Shared state is cleared before the answer is built, so the next call, from any instance,
		// starts with empty tables and zero counters.
		GeneralNamesSpeller.resultMap.clear();
		spellMap.clear();	
		GeneralNamesSpeller.Sum = 0;
		GeneralNamesSpeller.needNewPhase = 0;
		GeneralNamesSpeller.finalResult = "";
		GeneralNamesSpeller.Sum = 0;
		GeneralNamesSpeller.ValueSum = 0;
		GeneralNamesSpeller.resultTmp.clear();

		// Ranked entries count as ties when within 0.1 of the one before; each entry is followed
		// by "::", so missing candidates leave only trailing separators, which split drops.
		if(firstResult.equals(""))finals = "";
		else{
			// For scores 0.82, 0.75 and 0.60, the first two differ by 0.07 and give
			// first::second::, while the 0.15 gap to the third ends the chain. With a single
			// candidate the second value stays 0, so a top score of at most 0.1 also takes this
			// path.
			if((Math.abs(firstValue - secondValue)<= 0.1)) {
				finals = firstResult +"::"+secondResult+"::";
				if((Math.abs(secondValue - thirdValue)<= 0.1)) {
					finals += thirdResult+"::";
					if((Math.abs(thirdValue - fourthValue)<= 0.1)) finals += fourthResult+"::";
				}
			}
			else finals = firstResult+"::";
		}
		return finals;
	}




	/**
	 * Accepts key when its edit distance to testWord is within levRange. The key is first replaced
	 * by its common-error variant, so the variant and that variant's count are what get stored.
	 */
	private static void getLeven(String testWord, String key, int value,
			Hashtable<String, Integer> spellMap, int levRange) {
		if(LevenshteinDistance.getLevenshteinDistance(testWord,key)<=levRange){

			key = commonErrorTest(key,value,spellMap);
			value = spellMap.get(key);
			// Only a key new to resultTmp adds to ValueSum, so each candidate counts once in the
			// denominator even when reached from several dictionary words or passes.
			if(!resultTmp.containsKey(key))GeneralNamesSpeller.ValueSum+=value;
			resultTmp.put(key, Float.valueOf(value));
			if(levRange == 1)
			{
				// At distance 1 this decrement cancels the increment below for words whose length
				// score isn't 1. Those words are stored but don't end the search.
				if(LengthSound.LengthSoundex(testWord, key) != 1)GeneralNamesSpeller.needNewPhase--;
			}
			GeneralNamesSpeller.needNewPhase++;
		} 
	}	

	/**
	 * Applies the four first-letter alif/hamza swaps, then the two final ha/ta marbuta swaps, in
	 * this order. Each swap takes the variant only if the map lists it with a count strictly
	 * greater than counter, and counter stays the original count even after a swap.
	 */
	private static String commonErrorTest(String testWord, int counter,
			Hashtable<String, Integer> map) {
		//Replace first letter
		testWord = commonErrorTestAtFirst(testWord,counter,map,"ا","أ");
		testWord = commonErrorTestAtFirst(testWord,counter,map,"أ","ا");
		testWord = commonErrorTestAtFirst(testWord,counter,map,"ا","إ");
		testWord = commonErrorTestAtFirst(testWord,counter,map,"إ","ا");
		
		//Replace last letter
		testWord = commonErrorTestAtLast(testWord,counter,map,"ه","ة");
		testWord = commonErrorTestAtLast(testWord,counter,map,"ة","ه");
		
		return testWord;
	}


	private static String commonErrorTestAtFirst(String testWord, int counter,
			Hashtable<String, Integer> map, String orgLetter, String newLetter) {
		String resultWord = testWord;
		// Needs a non-empty word, since substring(0, 1) throws on an empty string. If the variant
		// is missing from the map or is not more frequent, the word is left unchanged.
		if(testWord.substring(0, 1).equals(orgLetter)){
			String currentWord = newLetter+testWord.substring(1);		
			if(map.containsKey(currentWord)){
				int tmpCount = map.get(currentWord);
				if(tmpCount> counter) resultWord = currentWord;
				else resultWord = testWord;
			}
			else resultWord = testWord;	
		}
		return resultWord;		
	}
	
	private static String commonErrorTestAtLast(String testWord, int counter,
			Hashtable<String, Integer> map, String orgLetter, String newLetter) {
		String resultWord = testWord;
		// The same rule at the last character: a word ending in ه with count 4 becomes its ة form
		// only if that form is listed with a count of 5 or more.
		if(testWord.substring(testWord.length()-1).equals(orgLetter)){
			String currentWord = testWord.substring(0,testWord.length()-1) + newLetter;
			if(map.containsKey(currentWord)){
				int tmpCount = map.get(currentWord);
				if(tmpCount> counter) resultWord = currentWord;
				else resultWord = testWord;
			}
			else resultWord = testWord;			
		}
		return resultWord;
	}


	/**
	 * Orders map entries by Integer value, descending, then by key in case-insensitive ascending
	 * order.
	 */
	static class MyComparator implements Comparator<Object> {
		@SuppressWarnings("unchecked")
		public int compare(Object obj1, Object obj2) {
			int result = 0;
			Map.Entry e1 = (Map.Entry) obj1;
			Map.Entry e2 = (Map.Entry) obj2;
			Integer value1 = (Integer) e1.getValue();
			Integer value2 = (Integer) e2.getValue();
			if (value1.compareTo(value2) == 0) {
				String word1 = (String) e1.getKey();
				String word2 = (String) e2.getKey();
				result = word1.compareToIgnoreCase(word2);
			} else {
				result = value2.compareTo(value1);
			}
			return result;
		}
	}


	/**
	 * The same ordering for Float values, used both for the candidate counts and for the final
	 * scores.
	 */
	static class MyComparatorFloat implements Comparator<Object> {
		@SuppressWarnings("unchecked")
		public int compare(Object obj1, Object obj2) {
			int result = 0;
			Map.Entry e1 = (Map.Entry) obj1;
			Map.Entry e2 = (Map.Entry) obj2;
			Float value1 = (Float) e1.getValue();
			Float value2 = (Float) e2.getValue();
			if (value1.compareTo(value2) == 0) {
				String word1 = (String) e1.getKey();
				String word2 = (String) e2.getKey();
				result = word1.compareToIgnoreCase(word2);
			} else {
				result = value2.compareTo(value1);
			}
			return result;
		}
	}
}

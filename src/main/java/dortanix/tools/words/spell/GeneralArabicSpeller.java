/*
 * Suggests corrections for an Arabic word from a frequency list whose lines read "word::count";
 * the fillData methods load three such lists as text for callers to pass in as dataHolder.
 * getGenSpellBais keeps words counted at least 10 times and ranks one-edit, then two-edit,
 * variants by count. getGenSpell gathers entries within a widening Levenshtein range and swaps
 * listed first and last letters toward more frequent forms. It ranks the candidates by four sound
 * scores, letting a more frequent word step ahead of a near-tied neighbour. Its working data lives
 * in static tables shared by every instance, partly reset before it returns.
 */
package dortanix.tools.words.spell;

import dortanix.tools.support.IOFiles;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

public class GeneralArabicSpeller
{
	/**
	 * Filled by getGenSpellBais and never cleared, so entries from earlier calls stay and a
	 * repeated word takes its latest count.
	 */
	private final HashMap<String, Integer> nWords = new HashMap<String, Integer>();
        
        public String fillDataLarge()throws IOException
	{
		return IOFiles.readFileAsString("data/callLarge.txt");
	}
		
	public String fillData()throws IOException
	{
		return IOFiles.readFileAsString("data/call.txt");
	}
        
        public String fillDataQuran()throws IOException
	{
		return IOFiles.readFileAsString("data/callQ.txt");
	}
	
        public ArrayList<String> getGenSpellBais(String word,int size, String dataHolder)
	{

                String[] hashData=dataHolder.split("\n");
		String[] line=null;
		for(int i=0;i<hashData.length;i++)
		{
			// Each line needs "::" followed by a numeric count, or the indexing or Integer.valueOf
			// throws out of the method.
			line=hashData[i].split("::");
			int count=Integer.valueOf(line[1].trim());
			if(count>=10)
			{
				nWords.put(line[0], count);
			}
		}
		
                return correct(word,size);
	}

	// deletions, transpositions, replacements and insertions over the Arabic letter range
	private final ArrayList<String> edits(String word) 
	{
		// For a word of n letters this yields n + (n-1) + 42n + 42(n+1) strings, 299 for n=3,
		// duplicates included.
		ArrayList<String> result = new ArrayList<String>();
		for(int i=0; i < word.length(); ++i) result.add(word.substring(0, i) + word.substring(i+1));
		for(int i=0; i < word.length()-1; ++i) result.add(word.substring(0, i) + word.substring(i+1, i+2) + word.substring(i, i+1) + word.substring(i+2));
		for(int i=0; i < word.length(); ++i)   for(char c = 1569; c <= 1610; ++c) result.add(word.substring(0, i) + String.valueOf(c) + word.substring(i+1));
		for(int i=0; i <= word.length(); ++i)  for(char c = 1569; c <= 1610; ++c) result.add(word.substring(0, i) + String.valueOf(c) + word.substring(i));
		return result;
	}
	
	/**
	 * Returns the word alone if known; otherwise up to size distance-one candidates by descending
	 * count, and only when none exist, distance-two candidates.
	 */
	private final ArrayList<String> correct(String word,int size)
	{
		ArrayList<String> res=new ArrayList<String>();
		if (nWords.containsKey(word))
		{
			res.add(word);
			return res;
		}
		
		ArrayList<String> list = edits(word);
		// Keyed by count, so two candidates with equal counts collide and the one met last in the
		// edit list survives.
		HashMap<Integer,String> candidates = new HashMap<Integer,String>();
		for(String s : list) {
			if(nWords.containsKey(s))
			{
				candidates.put(nWords.get(s),s);
                            
			}		
		}
		int realSize=Math.min(size, candidates.size());
		if(candidates.size() > 0) 
		{
			for(int i=0;i<realSize;i++){
			// Each pass takes the highest remaining count and then removes it; realSize stops the
			// loop before the map runs empty.
			String c=candidates.get(Collections.max(candidates.keySet()));
			res.add(c);
			candidates.remove(Collections.max(candidates.keySet()));
			}
			return res;	
		}
	
		
				
		// Reached only when no distance-one candidate exists, so candidates is still empty here.
		for(String s : list) 
		{
			for(String w : edits(s)) 
			{
				if(nWords.containsKey(w))
				{
					candidates.put(nWords.get(w),w);
				}	
			}
		}
		realSize=Math.min(size, candidates.size());
		if(candidates.size() > 0) 
		{
			for(int i=0;i<realSize;i++){
			String c=candidates.get(Collections.max(candidates.keySet()));
			res.add(c);
			candidates.remove(Collections.max(candidates.keySet()));
			}
			return res;	
		}
	
		return res;
	}
                
                
                
	/**
	 * Returns up to maxResult suggestions, or every candidate when maxResult is zero or negative,
	 * because count never equals it.
	 */
	public ArrayList<String> getGenSpell(String name, int maxResult, String dataHolder) throws IOException
	{
	 
		String testWord=name;
                
		int testWordFreq=0;
		Hashtable<String, Integer> spellMap=new Hashtable<String, Integer>();
		String[] hashData=dataHolder.split("\n");
		String[] line=null;
		// Every line becomes a spellMap entry, a repeated word keeping its last count; a line
		// lacking a numeric count after "::" throws.
		for(int i=0;i<hashData.length;i++)
		{
			line=hashData[i].split("::");
			spellMap.put(line[0],Integer.valueOf(line[1].trim()));
			Sum+=Integer.valueOf(line[1].trim());
		}
		
		
		
		if(!spellMap.containsKey(testWord))
		{	
			ArrayList<Object> myArrayList = new ArrayList<Object>(spellMap.entrySet());
			Collections.sort(myArrayList, new MyComparator());
			
			Iterator<?> itr = myArrayList.iterator();
			Map.Entry e;
			String key = "";
			int value = 0;
			int levRange=1;
			
			// Starting at distance 1, the range widens by one until some match has counted in
			// needNewPhase; the inner scan stops once four have counted.
			while(true)
			{

				itr = myArrayList.iterator();
				while(itr.hasNext())
				{
					e = (Map.Entry)itr.next();
					key = (String)e.getKey();
					value = (Integer) e.getValue();
	
					getLeven(testWord,key,value,spellMap,levRange);
					
					if(needNewPhase==4){break;}
				}
				if(needNewPhase!=0){break;}
				levRange++;
			}

		}
		else
		{
			// A known word still gives way to a more frequent first- or last-letter variant, which
			// becomes the only candidate.
			testWordFreq=spellMap.get(testWord);
			testWord=commonErrorTest(testWord,testWordFreq,spellMap);
			ValueSum=ValueSum+spellMap.get(testWord);
			resultTmp.put(testWord,(float)spellMap.get(testWord));
		}
		
		
		ArrayList<Object> myArrayListTmp = new ArrayList<Object>(resultTmp.entrySet());
		Collections.sort(myArrayListTmp, new MyComparatorFloat());
		
		Iterator<?> itrTmp = myArrayListTmp.iterator();
		Map.Entry e;
		String keyTmp = "";
		float valueTmp = 0;
		
		while(itrTmp.hasNext())
		{
			e = (Map.Entry)itrTmp.next();
			keyTmp = (String)e.getKey();
			valueTmp = (Float) e.getValue();
	
					
			// freqScore is this word's share of the summed counts and is kept in freqScores. The
			// ranking score uses only the four sound scores.
			float freqScore =  valueTmp/ValueSum;
			float shapeScore=ShapeSound.ShapeSoundex(testWord, keyTmp);
			float keyboardScore=KeyBoardSound.keyBoardSoundex(testWord, keyTmp);
			float speakScore=SpeakSound.SpeakSoundex(testWord, keyTmp);
			float lengthScore=LengthSound.LengthSoundex(testWord, keyTmp);
			
			float score = shapeScore+keyboardScore+speakScore+lengthScore;
			resultMap.put(keyTmp,score);
	
			// freq and the per-score tables are not cleared at the end, so they keep words scored
			// by earlier calls.
			freqScores.put(keyTmp,freqScore);
			shapeScores.put(keyTmp,shapeScore);
			keyboardScores.put(keyTmp,keyboardScore);
			speakScores.put(keyTmp,speakScore);
			lengthScores.put(keyTmp,lengthScore);
			freq.put(keyTmp, valueTmp);
	}

	
	ArrayList<Object> myArrayList = new ArrayList<Object>(resultMap.entrySet());
	Collections.sort(myArrayList, new MyComparatorFloat());
	
	Iterator<?> itr = myArrayList.iterator();
	String key = "";
	float value = 0;
	String v1="";
	String v2="";
	float f1=0;
	float f2=0;
	int count =0;
	int loop=0;
	String tmp;
        ArrayList<String> res=new ArrayList<String>();
	while(itr.hasNext())
	{
		e = (Map.Entry)itr.next();
		key = (String)e.getKey();
		value = (Float) e.getValue();
                res.add(key);
                
		if(loop==0)
		{
			v1=key;
			f1=value;
			loop=1;
			if(++count == maxResult){break;}
			continue;
		}
		v2=key;
		f2=value;
		// near-equal scores: the more frequent word moves ahead
		if(Math.abs(f1-f2)<=0.1 && freq.get(v2)>freq.get(v1))
		{
			// Example: A scoring 3.0 with count 10, then B scoring 2.95 with count 50, differ by
			// 0.05, so B moves to index loop-1 and A to index loop.
			tmp=res.get(loop);
			res.set(loop,v1);
			res.set(loop-1,tmp);
		}
		// the next entry is compared with the one now standing before it
		v1=res.get(loop);
		f1=resultMap.get(v1);
		loop++;
			
	if(++count == maxResult)
	{	
		break;
	}
	}
	
	
       
            
	resultMap.clear();
	spellMap.clear();
	Sum=0;
	needNewPhase=0;
        finalResult="";
	Sum=0;
	ValueSum=0;
	resultTmp.clear();
        return res;
	}
	
	/**
	 * Counts matches in getLeven; zero means the current range found nothing that counts, and four
	 * ends the scan of that range.
	 */
	static int needNewPhase=0;
	static String finalResult="";
	/**
	 * Sum adds every line's count; ValueSum adds each distinct candidate's count once and is
	 * divided into freqScore.
	 */
	static int Sum=0;
	static int ValueSum=0;

	/**
	 * Orders map entries by Integer value descending, and equal values by key ascending, ignoring
	 * case.
	 */
	static class MyComparator implements Comparator<Object>
	{

		@Override
		public int compare(Object obj1, Object obj2) 
		{
			int result=0;
			
			Map.Entry e1 = (Map.Entry)obj1;
			Map.Entry e2 = (Map.Entry)obj2;
			
			
			Integer value1= (Integer) e1.getValue();
			Integer value2= (Integer) e2.getValue();
			
			
			if(value1.compareTo(value2) == 0){
				
				String word1 = (String)e1.getKey();
				String word2 = (String)e2.getKey();
				result=word1.compareToIgnoreCase(word2);
				
			}else{ 
				result=value2.compareTo(value1);
			}
			return result;
		}
	}
	
	static class MyComparatorFloat implements Comparator<Object>
	{
		@Override
		public int compare(Object obj1, Object obj2) 
		{
			int result=0;
			
			Map.Entry e1 = (Map.Entry)obj1;
			Map.Entry e2 = (Map.Entry)obj2;
			
			
			Float value1= (Float) e1.getValue();
			Float value2= (Float) e2.getValue();
			
			
			if(value1.compareTo(value2) == 0){
				
				String word1 = (String)e1.getKey();
				String word2 = (String)e2.getKey();
				result=word1.compareToIgnoreCase(word2);
				
			}else{ 
				result=value2.compareTo(value1);
			}
			
			
			return result;
		}
	}
	
	/**
	 * Static, so shared across instances and calls; resultTmp holds candidate counts and resultMap
	 * their summed sound scores.
	 */
	static Hashtable<String, Float> resultMap= new Hashtable<String, Float>();
	static Hashtable<String, Float> resultTmp= new Hashtable<String, Float>();
	static Hashtable<String, Float> freqScores=new Hashtable<String, Float>();
	static Hashtable<String, Float> shapeScores=new Hashtable<String, Float>();
	static Hashtable<String, Float> keyboardScores=new Hashtable<String, Float>();
	static Hashtable<String, Float> speakScores=new Hashtable<String, Float>();
	static Hashtable<String, Float> lengthScores=new Hashtable<String, Float>();
	
	static Hashtable<String, Float> freq=new Hashtable<String, Float>();
	
	/**
	 * Admits key when within levRange edits. It swaps key to a more frequent letter variant and
	 * stores that variant's count. The count goes into ValueSum only the first time the word is
	 * seen.
	 */
	private static void getLeven(String testWord,String key, int value ,Hashtable<String, Integer> spellMap,int levRange)
	{
	 
		if(LevenshteinDistance.getLevenshteinDistance (testWord,key)<=levRange)
		{
			key=commonErrorTest(key,value,spellMap);
			value=spellMap.get(key);
		
			if(!resultTmp.containsKey(key)){ValueSum=ValueSum+value;}
			resultTmp.put(key,(float)value);
			
			// At range 1 a match counts only when LengthSoundex returns 1, the decrement
			// cancelling the increment; from range 2 every match counts.
			if(levRange==1 && LengthSound.LengthSoundex(testWord,key)!=1){needNewPhase=needNewPhase-1;}
			needNewPhase=needNewPhase+1;	
		}

	}

	/**
	 * Each step compares against the original counter, not the count reached so far: with the
	 * input at 5 and its first-letter variant at 9, step one swaps to the variant, and step two
	 * finds the input at 5, not above 5, and keeps the variant.
	 */
	private static String commonErrorTest(String testWord,int counter,Hashtable<String, Integer> map)
	{
		testWord=commonErrorTestAtFirst(testWord,counter,map,"ا","أ");
		testWord=commonErrorTestAtFirst(testWord,counter,map,"أ","ا");
		testWord=commonErrorTestAtFirst(testWord,counter,map,"ا","إ");
		testWord=commonErrorTestAtFirst(testWord,counter,map,"إ","ا");
		
		testWord=commonErrorTestAtLast(testWord,counter,map,"ه","ة");
		testWord=commonErrorTestAtLast(testWord,counter,map,"ة","ه");
		
		return testWord;
	}

	private static String commonErrorTestAtFirst(String testWord,int counter,Hashtable<String, Integer> map,String orgLetter,String newLetter)
	{
		String resultWord = testWord;
		// An empty word makes substring throw; a variant replaces the word only when listed with a
		// count above counter.
		if(testWord.substring(0, 1).equals(orgLetter))
		{
			String currentWord=newLetter+testWord.substring(1);
	
			if(map.containsKey(currentWord))
			{
				int tmpCount=map.get(currentWord);
				
				if(tmpCount > counter ) {resultWord=currentWord;}
				else{resultWord=testWord;}
			}
			else {resultWord=testWord;}
		}
		
		return resultWord;
	}
	
	private static String commonErrorTestAtLast(String testWord,int counter,Hashtable<String, Integer> map,String orgLetter,String newLetter)
	{
		String resultWord = testWord;
		if(testWord.substring(testWord.length()-1).equals(orgLetter))
		{
			String currentWord=testWord.substring(0,testWord.length()-1)+newLetter;
	
			if(map.containsKey(currentWord))
			{
				int tmpCount=map.get(currentWord);
				
				if(tmpCount > counter ) {resultWord=currentWord;}
				else{resultWord=testWord;}
			}
			else {resultWord=testWord;}
		}
		
		return resultWord;
	}
}

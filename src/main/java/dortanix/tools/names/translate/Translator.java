/*
 * Translates a name to English. nameTranslate tries a dictionary lookup for fully Arabic names and
 * falls back to letter-by-letter transliteration through SimpleTranslate, returning the
 * alternatives split on ";". The constructor fixes the dictionary path by country. nameTranslateTo
 * reads that whole file on each lookup and counts how often each English form follows the encoded
 * Arabic name.
 */
package dortanix.tools.names.translate;

import dortanix.tools.support.Converter;
import dortanix.tools.support.Country;
import dortanix.tools.support.IOFiles;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

public class Translator {
	private String loc;
	public Translator(int country){
		if(country == Country.AE)loc = "data/trans/transAE";
		if(country == Country.PS)loc = "data/trans/transPS";
		if(country == Country.ALL)loc = "data/statfiles/transALL";
	}

	public ArrayList<String> nameTranslate(String name) throws IOException{
		String result = "";
		int nametype = nameDetect(name);
		if(nametype == 1){
			result = nameTranslateTo(name,"arname","enname");
		}

		//Simple translate
		if(result.equals("")){
			String tt = SimpleTranslate.trans(name);
			// Capitalises the first letter, so shms becomes Shms; an empty transliteration makes
			// substring throw.
			result = tt.substring(0, 1).toUpperCase() + tt.substring(1);
		}
		String[] res=result.split(";");
		ArrayList<String> translations=new ArrayList<String>(Arrays.asList(res));
		return translations;
	}
	private String nameTranslateTo(String name,String from, String to) throws IOException{
		Hashtable<String, Integer> namesMap = new Hashtable<String, Integer>();
		String hugeData = IOFiles.readFileAsString(this.loc);
		// The encoded name wrapped in @ marks is used as the split pattern, so each piece after
		// the first begins just past one occurrence. The English form is the text after :: on that
		// piece's first line.
		name = "@"+Converter.encode(name)+"@";
		String rows [] =  hugeData.split(name);		
		for(int i= 1; i< rows.length;i++){
			String enData = "";
			enData = rows[i].trim().split("\n")[0].split("::")[1];
			if(namesMap.containsKey(enData)){
				Integer n = namesMap.get(enData);
				n = n.intValue() + 1;
				namesMap.remove(enData);
				namesMap.put(enData, new Integer(n));
			}
			else {
				namesMap.put(enData, new Integer(1));
			}
		}
		StringBuffer all = new StringBuffer("");
		ArrayList<?> myArrayList = new ArrayList(namesMap.entrySet());
		Collections.sort(myArrayList, new MyComparator());
		Iterator<?> itr = myArrayList.iterator();
		String key = ""; int value=0;int flag = 0;
		while (itr.hasNext()) {
			Map.Entry e = (Map.Entry) itr.next();
			key = (String) e.getKey();
			value = ((Integer)e.getValue()).intValue();
			// Forms of two characters or fewer are dropped, and a 2 is written as an apostrophe.
			// Entries arrive most frequent first, so the result holds every form seen more than
			// twice if there is one, and otherwise every form. Counts 5, 3 and 1 give the first
			// two; counts 2 and 1 give both.
			if(key.length() > 2){ 
				if(value > 2){
					all.append(key.replace("2", "'")+";");
					flag = 1;
				}
				else{
					if(myArrayList.size() ==1 || flag != 1){
						all.append(key.replace("2", "'")+";");
					}
				}
			}
		}
		return all.toString();
	}

	/**
	 * Spaces are removed first, then the loop returns 0 at the first character that fails the
	 * ARABIC block test; an empty name returns 1.
	 */
	private int nameDetect(String name) {
		name = name.replace(" ", "").trim();
		int arabic = 1;
		for(int i = 0; i < name.length();i++){
			if(!(Character.UnicodeBlock.of(name.charAt(i)).toString() == "ARABIC") ){arabic = 0;break;}
		}
		return arabic;
	}


	/**
	 * Orders entries by count, descending, and equal counts by name, ignoring case.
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
}

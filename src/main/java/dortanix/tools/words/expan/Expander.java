/*
 * Expands an Arabic word into words that share its root, taken from data/expan.txt. Each method
 * finds the input's root with RootAnalyzer and encodes it with Converter. It then scans the file,
 * whose lines hold an encoded word and its encoded root separated by "::". Matching words are
 * decoded and returned in file order. Every call rereads the file and keeps no state between
 * calls.
 */
package dortanix.tools.words.expan;

import dortanix.tools.support.Converter;
import dortanix.tools.support.IOFiles;
import dortanix.tools.words.roots.RootAnalyzer;
import dortanix.tools.words.spell.LevenshteinDistance;

import java.io.IOException;
import java.util.ArrayList;

public class Expander {
	
	/**
	 * Keeps same-root words whose LevenshteinDistance.Lev score against the input is at least
	 * percentage, up to returnNum; allList lifts the cap to 189000.
	 */
	public ArrayList<String> getExpandByLev(String word,int returnNum,double percentage,boolean allList) throws IOException {
		RootAnalyzer rootAnalyzer=new RootAnalyzer();
		String wordRoot=rootAnalyzer.getTXTRoot(word);
		String enWordRoot=Converter.encode(wordRoot);
		
		ArrayList<String> res=new ArrayList<String>();
		int counter=0;
		
		String currentRoot="";
		String currentWord="";
		String arabicCurrentWord="";
		String[] body =null;
				
		String dataHolder=IOFiles.readFileAsString("data/expan.txt");
		String[] lines=dataHolder.split("\n");
		
		if(allList){returnNum=189000;}
		
		for(int i=0;i<lines.length;i++)
		{
			body=lines[i].split("::");
			// A line without "::" has no body[1], and the exception skips it.
			try{
			currentRoot=body[1].trim();
			currentWord=body[0].trim();
			arabicCurrentWord=Converter.decode(currentWord);
			}catch(Exception ex){continue;}
			if(currentRoot.equals(enWordRoot))
			{	
				
				if(LevenshteinDistance.Lev(arabicCurrentWord, word)>=percentage)
				{	
					if(counter<returnNum){	
						res.add(Converter.decode(currentWord));
						counter++;
					}
					
					// With returnNum 0 the first passing word returns an empty list; a negative
					// returnNum never equals counter, so the whole file is scanned and nothing is
					// kept.
					if(counter==returnNum){return res;}
				}
			}
		}
		
		return res;
	}
	
	/**
	 * Keeps same-root words whose letter count differs from the input's by at most lettersNum; for
	 * input length 4 and lettersNum 1, lengths 3 to 5 pass.
	 */
	public ArrayList<String> getExpandByLetters(String word,int returnNum,int lettersNum,boolean allList) throws IOException {
		RootAnalyzer rootAnalyzer=new RootAnalyzer();
		String wordRoot=rootAnalyzer.getTXTRoot(word);
		String enWordRoot=Converter.encode(wordRoot);
		
		ArrayList<String> res=new ArrayList<String>();
		int counter=0;
		
		String currentRoot="";
		String currentWord="";
		String arabicCurrentWord="";
		String[] body =null;
				
		String dataHolder=IOFiles.readFileAsString("data/expan.txt");
		String[] lines=dataHolder.split("\n");
		
		if(allList){returnNum=189000;}
		
		for(int i=0;i<lines.length;i++)
		{
			body=lines[i].split("::");
			try{
			currentRoot=body[1].trim();
			currentWord=body[0].trim();
			arabicCurrentWord=Converter.decode(currentWord);
			}catch(Exception ex){continue;}
			if(currentRoot.equals(enWordRoot))
			{	
				
				if(Math.abs(arabicCurrentWord.length()-word.length())<=lettersNum)
				{
					if(counter<returnNum){	
						res.add(Converter.decode(currentWord));
						counter++;
					}
					if(counter==returnNum){return res;}
				}
			}
		}
		
		return res;
	}
        
        /**
         * Returns up to number same-root words with no further filter; the word field is read only
         * for matches while below the cap.
         */
        public ArrayList<String> getExpandByRoot(String word,int number,boolean allList) throws IOException {
                RootAnalyzer rootAnalyzer=new RootAnalyzer();
   		String wordRoot=rootAnalyzer.getTXTRoot(word);
   		String enWordRoot=Converter.encode(wordRoot);
		
		ArrayList<String> res=new ArrayList<String>();
		int counter=0;
		
		String currentRoot="";
		String currentWord="";
		String[] body =null;
				
		String dataHolder=IOFiles.readFileAsString("data/expan.txt");
		String[] lines=dataHolder.split("\n");
		
		if(allList){number=189000;}
		
		for(int i=0;i<lines.length;i++)
		{
			body=lines[i].split("::");
			try{
			currentRoot=body[1].trim();
			}catch(Exception ex){continue;}
			if(currentRoot.equals(enWordRoot))
			{
				if(counter<number){
				currentWord=body[0].trim();
				
					res.add(Converter.decode(currentWord));
					counter++;
				}
				if(counter==number){return res;}
			}
		}
		
		return res;
	}

}

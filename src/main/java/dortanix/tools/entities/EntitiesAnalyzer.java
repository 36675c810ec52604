/*
 * Finds named entities in Arabic text by sliding a window of up to five words over the normalized
 * input and looking each span up in an entity list, along with a few spelling variants of it. The
 * entity list is loaded from a file of entity:::tags lines. Construction runs init, which builds
 * the shared part-of-speech tagger, the entity set and the tag map; Start then pads and normalizes
 * the text and passes it to ExtractEntities. A window is skipped when its first word carries an
 * excluded tag, and single words tagged as numbers, currency, capitals or person names get a typed
 * entry instead of a list lookup. The entries are sorted by length and turned into a map from
 * matched text to its tags.
 */
package dortanix.tools.entities;

import dortanix.tools.pos.TextAnalyzer;
import dortanix.tools.support.IOFiles;
import dortanix.tools.support.NormalDatafilter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

public class EntitiesAnalyzer {

    /**
     * Static, so every instance shares one tagger, and each new instance's init replaces it for
     * all of them.
     */
    static TextAnalyzer analyzer = null;
    /**
     * Replaced as a whole by init, not added to; the set holds the entity strings and the map
     * below gives each one its dash-separated tag string.
     */
    HashSet<String> wikiEntities = new HashSet<String>();
    HashMap<String,String> wikiEntitiesTags = new HashMap<String,String>();
    public EntitiesAnalyzer() throws IOException {
        init();
    }

    public void init() throws IOException{
        analyzer = new TextAnalyzer();
        analyzer.fillData();

        String loc="data/";
        // One entry per line; the split is on newline only, so a carriage return left at a line's
        // end is removed by the trim below.
        String wikiEntitiesList[] = IOFiles.readFileAsString(loc+"NER/"+"NELinear4.txt").split("\n");
        // Built in local collections and assigned at the end, so the fields change only after the
        // whole file has been parsed.
        HashSet<String> _wikiEntities = new HashSet<String>();
        HashMap<String,String> _wikiEntitiesTags = new HashMap<String,String>();

        // each line is "entity:::tags"
        for (int i=0;i<wikiEntitiesList.length;i++){
            // Every line must contain ':::', else entity_tags[1] throws
            // ArrayIndexOutOfBoundsException and init fails.
            String entity_tags[] = wikiEntitiesList[i].trim().split(":::");

            String entity = entity_tags[0].trim();
            String tags = entity_tags[1].trim();
            _wikiEntities.add(entity);
            // A repeated entity keeps the tags from its last line.
            _wikiEntitiesTags.put(entity,tags);
        }

        setWikiEntities(_wikiEntities);
        setWikiEntitiesTags(_wikiEntitiesTags);
    }
    
    
    private HashSet<String> getWikiEntities() {
        return wikiEntities;
    }
    private void setWikiEntities(HashSet<String> wikiEntities) {
        this.wikiEntities = wikiEntities;
    }
    
    private HashMap<String,String> getWikiEntitiesTags() {
        return wikiEntitiesTags;
    }
    private void setWikiEntitiesTags(HashMap<String,String> wikiEntitiesTags) {
        this.wikiEntitiesTags = wikiEntitiesTags;
    }

    private String getTextForParsing(String Data) throws IOException {
        // Light filtering runs first, then whitespace runs collapse to single spaces, so split("
        // ") in ExtractEntities yields no empty words between tokens.
        Data = NormalDatafilter.DataFilterLight(Data);
        Data = Data.replaceAll("\\s+"," ");
        Data = Data.replace("\n", "<br>");
        return Data;
    }
    
    /**
     * Returns a map from each matched text span to its tags, while orgTxt, the unnormalized text,
     * has matched spans wrapped in highlighted HTML as entries are processed.
     */
    private HashMap<String,ArrayList<String>> ExtractEntities(String txt,String orgTxt){
        
        String words[] = txt.split(" ");
        HashSet<String> en =  getWikiEntities();
        HashMap<String,String> en_tags = getWikiEntitiesTags();

        // Holds each lookup form already recorded; a window whose raw span is already in it skips
        // that lookup.
        ArrayList<String> used = new ArrayList<String>();
        // Keys are 'lookupForm::textSpan' and values are the lookup form's length, which drives
        // the sort later; a repeated key just overwrites its value.
        Hashtable<String,Integer> entities = new Hashtable<String,Integer>();
        
        String t1, t2,t3,t4,t5,finWiki;
        t1=null;
        t2=null;
        t3=null;
        t4=null;
        t5=null;
        finWiki=null;
        
        // A window is skipped when any tag of its first word is in this list.
        ArrayList<String> bad=new ArrayList<String>();
        bad.add("IN");
        bad.add("WP");
        bad.add("WRB");
        bad.add("CC");
        bad.add("VBD");
        bad.add("RP");
        bad.add("كلمات مستبعدة");

        ArrayList<String> bad_words=new ArrayList<String>();//exact words
        bad_words.add("إن");//inna accusative
        bad_words.add("أن");//an accusative

        // Stops five words before the end, so words[i+4] always exists; Start appends five padding
        // words so that real words near the end can still begin a window.
        for(int i=0; i<words.length-5; i++){
            boolean has_bad_type=false;

            // Only the window's first word is tagged, and its tags decide both the skip and the
            // typed single-word cases below.
            ArrayList<String> word_types = analyzer.wordTagger(words[i].trim());

            t5 = words[i].trim()+" "+words[i+1].trim()+" "+words[i+2].trim()+" "+words[i+3].trim()+" "+words[i+4].trim();
            t4 = words[i].trim()+" "+words[i+1].trim()+" "+words[i+2].trim()+" "+words[i+3].trim();
            t3 = words[i].trim()+" "+words[i+1].trim()+" "+words[i+2].trim();
            t2 = words[i].trim()+" "+words[i+1].trim();
            t1 = words[i].trim();

            for(int x=0;x<word_types.size();x++){
                if(bad.contains(word_types.get(x).trim())){
                    has_bad_type=true;
                    break;
                }
            }

            if(has_bad_type)
            {
                continue;
            }

            if(bad_words.contains(t1))
            {
                continue;
            }

            // try the longest word sequence first, with spelling variants
            finWiki=t5;//the string has the biggest number of words
            // Variants are tried in order: the raw span, two letter replacements across the span,
            // a prefix swap, and the span without its first character. Each test assigns finWiki,
            // so finWiki ends up holding the form that matched.
            if(!used.contains(t5)){
                if(en.contains(t5)
                        || en.contains(finWiki=t5.replace("إ","ا"))
                        || en.contains(finWiki = t5.replace("ا","أ"))
                        || en.contains(finWiki = t5.replaceFirst("لل","ال"))
                        || en.contains(finWiki = t5.substring(1)))
                {
                    entities.put(finWiki+"::"+t5, finWiki.length());
                    used.add(finWiki);
                    // A five-word match adds 4 here, and the loop's own i++ then moves to the word
                    // after the span; e.g. i=0 continues at i=5.
                    i+=4;
                    continue;
                }
            }

            // Same lookup for four words, then three and two, each skipping the words it consumed.
            finWiki=t4;
            if(!used.contains(t4)){
                if(en.contains(t4)
                        || en.contains(finWiki=t4.replace("إ","ا"))
                        || en.contains(finWiki = t4.replace("ا","أ"))
                        || en.contains(finWiki = t4.replaceFirst("لل","ال"))
                        || en.contains(finWiki = t4.substring(1)))
                {
                    entities.put(finWiki+"::"+t4, finWiki.length());
                    used.add(finWiki);
                    i+=3;
                    continue;
                }
            }
            
            finWiki=t3;
            if(!used.contains(t3)){
                if(en.contains(t3)
                        || en.contains(finWiki=t3.replace("إ","ا"))
                        || en.contains(finWiki = t3.replace("ا","أ"))
                        || en.contains(finWiki = t3.replaceFirst("لل","ال"))
                        || en.contains(finWiki = t3.substring(1)))
                {
                    entities.put(finWiki+"::"+t3, finWiki.length());
                    used.add(finWiki);
                    i+=2;
                    continue;
                }
            }
            
            finWiki=t2;
            if(!used.contains(t2)){
                if(en.contains(t2)
                        || en.contains(finWiki=t2.replace("إ","ا"))
                        || en.contains(finWiki = t2.replace("ا","أ"))
                        || en.contains(finWiki = t2.replaceFirst("لل","ال"))
                        || en.contains(finWiki = t2.substring(1)))
                {
                    entities.put(finWiki+"::"+t2, finWiki.length());
                    used.add(finWiki);
                    i+=1;
                    continue;
                }
            }
            
            //add numbers to entities
            if(word_types.contains("ارقام"))
            {
                // Typed single words get a suffix on the lookup form, which later selects a fixed
                // tag instead of a list lookup; e.g. the word '12' gives key '12num::12' with
                // value 5.
                finWiki = t1+"num";
                entities.put(finWiki+"::"+t1, finWiki.length());
                used.add(finWiki);
                continue;
            }
            else if(word_types.contains("عملة"))
            {
                finWiki = t1+"coin";
                entities.put(finWiki+"::"+t1, finWiki.length());
                used.add(finWiki);
                continue;
            }
            else if(word_types.contains("عواصم"))
            {
                finWiki = t1+"capitals";
                entities.put(finWiki+"::"+t1, finWiki.length());
                used.add(finWiki);
                continue;
            }
            else if(word_types.contains("اسم شخص"))
            {
                finWiki = t1+"name";
                entities.put(finWiki+"::"+t1, finWiki.length());
                used.add(finWiki);
            }
            else{
                // The single-word fallback tries the same variants except dropping the first
                // character.
                finWiki = t1;
                if(!used.contains(t1))
                {
                    if(en.contains(t1)
                            || en.contains(finWiki=t1.replace("إ","ا"))
                            || en.contains(finWiki = t1.replace("ا","أ"))
                            || en.contains(finWiki = t1.replaceFirst("لل","ال")))
                    {
                        entities.put(finWiki+"::"+t1, finWiki.length());
                        used.add(finWiki);
                    }
                }
            }
        }

        // Sorted by descending lookup-form length, with ties broken by key ignoring case, so
        // longer spans are wrapped in orgTxt before shorter ones that may lie inside them.
        ArrayList<Object> myArrayList = new ArrayList<Object>(entities.entrySet());
        Collections.sort(myArrayList, new MyComparator());
        Iterator itr=myArrayList.iterator();

        HashMap<String,ArrayList<String>> result=new HashMap<String,ArrayList<String>>();

        while(itr.hasNext()){
            Map.Entry<String,Integer> e=(Map.Entry<String, Integer>) itr.next();
            String key[]=new String[2];String entityTags = "";String textSpan = "";
            // A key whose parts contain '::' splits into more than two pieces and is passed over.
            if(e.getKey().split("::").length == 2){
                key = e.getKey().split("::");
                textSpan=key[1];
                String key_for_tag = key[0];

                // Null if the key is not in the list, for example a suffixed number key;
                // entityTags then stays null unless a suffix check below sets it, and
                // entityTags.split would throw.
                entityTags=en_tags.get(key_for_tag);

                // Suffix checks run after the list lookup and override its tags when one matches;
                // a later check overrides an earlier one.
                if(key_for_tag.contains("num")){
                    entityTags="عدد";
                }

                if(key_for_tag.contains("coin")){
                    entityTags="عملة";
                }

                if(key_for_tag.contains("capitals")){
                    entityTags="عواصم";
                }

                if(key_for_tag.contains("name")){
                    entityTags="اسم شخص";
                }

                // Spaces become '__' plus a trailing '__'; e.g. span 'a b' becomes 'a__b__', so
                // the result key, turned back, is 'a b ' with a trailing space.
                key[0]=key[0].replace(" ", "__")+"__";
                key[1]=key[1].replace(" ", "__")+"__";

                // A tag string such as 'x-y' becomes the list [x, y].
                String res_array[] = entityTags.split("-");
                ArrayList<String> res_list = new ArrayList<String>(Arrays.asList(res_array));
                result.put(key[1].replace("__", " "),res_list);

                String html="<span style=\"color:#f2849e\" title=\""+entityTags+"\"><strong>"+key[1]+"</strong></span>";
                        
                // textSpan is used as a regular expression, so any regex metacharacters in it keep
                // their special meaning.
                orgTxt=orgTxt.replaceAll(textSpan+"\\b", html);
                used.add(finWiki);
            }
        }


        return result;
    }

    /**
     * The padding below is appended before normalization, so the padding words also end up in the
     * orgTxt passed on.
     */
    public HashMap<String,ArrayList<String>> Start(String orgTxt) throws IOException{

        // padding so the five-word window can reach the last real words
        orgTxt = orgTxt+" null null null null null ";
        String txt = getTextForParsing(orgTxt);

        return ExtractEntities(txt, orgTxt);
    }

    /**
     * Orders extraction entries by value descending, then by key ascending ignoring case; e.g.
     * values 7 and 3 put the 7 first, and with equal values 'Ab' comes before 'b'.
     */
    static class MyComparator implements Comparator<Object> {

        @Override
        public int compare(Object obj1, Object obj2)
        {
            int result = 0;
            
            Map.Entry<String, Integer> e1 = (Map.Entry<String, Integer>) obj1;
            Map.Entry<String, Integer> e2 = (Map.Entry<String, Integer>) obj2;

            Integer value1 = e1.getValue();
            Integer value2 = e2.getValue();


            if (value1.compareTo(value2) == 0)
            {
                String word1 = e1.getKey();
                String word2 = e2.getKey();

                result = word1.compareToIgnoreCase(word2);
            }
            else
            {
                result = value2.compareTo(value1);
            }

            return result;
        }
    }
    
    
}

/*
 * Sorts a text into broad topic groups by comparing how often each of its words occurs with that
 * word's recorded frequency in 26 category word lists. The constructor loads each list once, from
 * lines of the form key::count, into a per-category table plus the sum of that list's counts.
 * categorzie counts the input's encoded words into inputText and wordsSize, then lets each token
 * vote for the categories whose share for it is closest to the text's own share. It keeps up to
 * three leading categories by vote and maps them to group labels without duplicates. The word
 * counts and votes are instance fields that each categorzie call overwrites, so one instance works
 * on one text at a time and overlapping calls would mix their counts and votes.
 */
package dortanix.tools.cat;

import dortanix.tools.support.Converter;
import dortanix.tools.support.IOFiles;
import dortanix.tools.support.NormalDatafilter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

/**
 * Category ids 1 to 26 follow the constructor's load order, and catRelation and decodeCats use the
 * same numbering, so adding or moving a category means changing all three places together.
 */
public class TextCategorizer {

	/**
	 * Each category table maps a key read from its list file to its count. getCatRelation looks
	 * words up as "@" + encoded word + "@", so only keys stored in that form ever match. fillCat
	 * replaces each table with a new one when its file is loaded.
	 */
	Hashtable<String, Integer> football = new Hashtable<String, Integer>();
	Hashtable<String, Integer> basketball = new Hashtable<String, Integer>();
	Hashtable<String, Integer> tennis = new Hashtable<String, Integer>();
	Hashtable<String, Integer> race = new Hashtable<String, Integer>();
	Hashtable<String, Integer> olympics = new Hashtable<String, Integer>();
	Hashtable<String, Integer> chemistry = new Hashtable<String, Integer>();
	Hashtable<String, Integer> physics = new Hashtable<String, Integer>();
	Hashtable<String, Integer> biology = new Hashtable<String, Integer>();
	Hashtable<String, Integer> politics = new Hashtable<String, Integer>();
	Hashtable<String, Integer> christian = new Hashtable<String, Integer>();
	Hashtable<String, Integer> jewsother = new Hashtable<String, Integer>();
	Hashtable<String, Integer> religion = new Hashtable<String, Integer>();
	Hashtable<String, Integer> math = new Hashtable<String, Integer>();
	Hashtable<String, Integer> mechanics = new Hashtable<String, Integer>();
	Hashtable<String, Integer> electricity = new Hashtable<String, Integer>();
	Hashtable<String, Integer> computer = new Hashtable<String, Integer>();
	Hashtable<String, Integer> med = new Hashtable<String, Integer>();
	Hashtable<String, Integer> pharm = new Hashtable<String, Integer>();
	Hashtable<String, Integer> cinema = new Hashtable<String, Integer>();
	Hashtable<String, Integer> music = new Hashtable<String, Integer>();
	Hashtable<String, Integer> adab = new Hashtable<String, Integer>();
	Hashtable<String, Integer> fasion = new Hashtable<String, Integer>();
	Hashtable<String, Integer> historyold = new Hashtable<String, Integer>();
	Hashtable<String, Integer> historynew = new Hashtable<String, Integer>();
	Hashtable<String, Integer> geo = new Hashtable<String, Integer>();
	Hashtable<String, Integer> economics = new Hashtable<String, Integer>();
	/**
	 * Votes for the current text, keyed by category id as a decimal string from "1" to "26", as
	 * written by analyzeCats through fillMainCatResult.
	 */
	Hashtable<String, Integer> catsResults = new Hashtable<String, Integer>();
	/**
	 * Encoded words of the current text that are longer than one character, each mapped to how
	 * often it occurs. fillTextData or fillTextData2 rebuilds it for every text.
	 */
	Hashtable<String, Integer> inputText = new Hashtable<String, Integer>();

	/**
	 * Sum of all counts in inputText, and so the denominator of a word's share of the text. Each
	 * category size field below holds the sum of every count in that category's list file, as
	 * computed by freqOFWords.
	 */
	int wordsSize = 0;
	int footballSize = 0;
	int basketballSize = 0;
	int tennisSize = 0;
	int raceSize = 0;
	int olympicsSize = 0;
	int chemistrySize = 0;
	int physicsSize = 0;
	int biologySize = 0;
	int politicsSize = 0;
	int christianSize = 0;
	int jewsotherSize = 0;
	int religionSize = 0;
	int mathSize = 0;
	int mechanicsSize = 0;
	int electricitySize = 0;
	int computerSize = 0;
	int medSize = 0;
	int pharmSize = 0;
	int cinemaSize = 0;
	int musicSize = 0;
	int adabSize = 0;
	int fasionSize = 0;
	int historyoldSize = 0;
	int historynewSize = 0;
	int geoSize = 0;
	int economicsSize = 0;
	/**
	 * Loaded in the constructor. Only fillTextData2 consults it, to drop words whose wordType is
	 * 1.
	 */
	GoodOrNoGood goodOrNoGood = null;

	private Hashtable<String, Integer> getCatsResults() {
		return catsResults;
	}

	private void setCatsResults(Hashtable<String, Integer> catsResults) {
		this.catsResults = catsResults;
	}

	/**
	 * The setters below store the given reference as is; fillCat calls the category ones while the
	 * constructor loads data.
	 */
	private void setBasketballSize(int basketballSize) {
		this.basketballSize = basketballSize;
	}

	private void setTennisSize(int tennisSize) {
		this.tennisSize = tennisSize;
	}

	private void setRaceSize(int raceSize) {
		this.raceSize = raceSize;
	}

	private void setOlympicsSize(int olympicsSize) {
		this.olympicsSize = olympicsSize;
	}

	private void setChemistrySize(int chemistrySize) {
		this.chemistrySize = chemistrySize;
	}

	private void setPhysicsSize(int physicsSize) {
		this.physicsSize = physicsSize;
	}

	private void setBiologySize(int biologySize) {
		this.biologySize = biologySize;
	}

	private void setPoliticsSize(int politicsSize) {
		this.politicsSize = politicsSize;
	}

	private void setChristianSize(int christianSize) {
		this.christianSize = christianSize;
	}

	private void setJewsotherSize(int jewsotherSize) {
		this.jewsotherSize = jewsotherSize;
	}

	private void setReligionSize(int religionSize) {
		this.religionSize = religionSize;
	}

	private void setMathSize(int mathSize) {
		this.mathSize = mathSize;
	}

	private void setMechanicsSize(int mechanicsSize) {
		this.mechanicsSize = mechanicsSize;
	}

	private void setElectricitySize(int electricitySize) {
		this.electricitySize = electricitySize;
	}

	private void setComputerSize(int computerSize) {
		this.computerSize = computerSize;
	}

	private void setMedSize(int medSize) {
		this.medSize = medSize;
	}

	private void setPharmSize(int pharmSize) {
		this.pharmSize = pharmSize;
	}

	private void setCinemaSize(int cinemaSize) {
		this.cinemaSize = cinemaSize;
	}

	private void setMusicSize(int musicSize) {
		this.musicSize = musicSize;
	}

	private void setAdabSize(int adabSize) {
		this.adabSize = adabSize;
	}

	private void setFasionSize(int fasionSize) {
		this.fasionSize = fasionSize;
	}

	private void setHistoryoldSize(int historyoldSize) {
		this.historyoldSize = historyoldSize;
	}

	private void setHistorynewSize(int historynewSize) {
		this.historynewSize = historynewSize;
	}

	private void setGeoSize(int geoSize) {
		this.geoSize = geoSize;
	}

	private void setEconomicsSize(int economicsSize) {
		this.economicsSize = economicsSize;
	}

	private void setBasketball(Hashtable<String, Integer> basketball) {
		this.basketball = basketball;
	}

	private void setTennis(Hashtable<String, Integer> tennis) {
		this.tennis = tennis;
	}

	private void setRace(Hashtable<String, Integer> race) {
		this.race = race;
	}

	private void setOlympics(Hashtable<String, Integer> olympics) {
		this.olympics = olympics;
	}

	private void setChemistry(Hashtable<String, Integer> chemistry) {
		this.chemistry = chemistry;
	}

	private void setPhysics(Hashtable<String, Integer> physics) {
		this.physics = physics;
	}

	private void setBiology(Hashtable<String, Integer> biology) {
		this.biology = biology;
	}

	private void setPolitics(Hashtable<String, Integer> politics) {
		this.politics = politics;
	}

	private void setChristian(Hashtable<String, Integer> christian) {
		this.christian = christian;
	}

	private void setJewsother(Hashtable<String, Integer> jewsother) {
		this.jewsother = jewsother;
	}

	private void setReligion(Hashtable<String, Integer> religion) {
		this.religion = religion;
	}

	private void setMath(Hashtable<String, Integer> math) {
		this.math = math;
	}

	private void setMechanics(Hashtable<String, Integer> mechanics) {
		this.mechanics = mechanics;
	}

	private void setElectricity(Hashtable<String, Integer> electricity) {
		this.electricity = electricity;
	}

	private void setComputer(Hashtable<String, Integer> computer) {
		this.computer = computer;
	}

	private void setMed(Hashtable<String, Integer> med) {
		this.med = med;
	}

	private void setPharm(Hashtable<String, Integer> pharm) {
		this.pharm = pharm;
	}

	private void setCinema(Hashtable<String, Integer> cinema) {
		this.cinema = cinema;
	}

	private void setMusic(Hashtable<String, Integer> music) {
		this.music = music;
	}

	private void setAdab(Hashtable<String, Integer> adab) {
		this.adab = adab;
	}

	private void setFasion(Hashtable<String, Integer> fasion) {
		this.fasion = fasion;
	}

	private void setHistoryold(Hashtable<String, Integer> historyold) {
		this.historyold = historyold;
	}

	private void setHistorynew(Hashtable<String, Integer> historynew) {
		this.historynew = historynew;
	}

	private void setGeo(Hashtable<String, Integer> geo) {
		this.geo = geo;
	}

	private void setEconomics(Hashtable<String, Integer> economics) {
		this.economics = economics;
	}

	private void setInputText(Hashtable<String, Integer> inputText) {
		this.inputText = inputText;
	}

	private void setWordsSize(int wordsSize) {
		this.wordsSize = wordsSize;
	}

	private int getFootballSize() {
		return footballSize;
	}

	private void setFootballSize(int footballSize) {
		this.footballSize = footballSize;
	}

	private Hashtable<String, Integer> getFootball() {
		return football;
	}

	private void setFootball(Hashtable<String, Integer> football) {
		this.football = football;
	}

	/**
	 * Loads data in a fixed order: the word-type data first, then each category list. An exception
	 * from any load leaves no instance. Each path is the folder string followed directly by the
	 * file name, for example data/cat/finfootball.txt.
	 */
	public TextCategorizer() throws IOException {

		goodOrNoGood = new GoodOrNoGood();
		goodOrNoGood.fillData();

		String folder = "data/cat/fin";
		fillCatData(folder + "football.txt", "football");
		fillCatData(folder + "basketball.txt", "basketball");
		fillCatData(folder + "tennis.txt", "tennis");
		fillCatData(folder + "race.txt", "race");
		fillCatData(folder + "olympics.txt", "olympics");
		fillCatData(folder + "chemistry.txt", "chemistry");
		fillCatData(folder + "physics.txt", "physics");
		fillCatData(folder + "biology.txt", "biology");
		fillCatData(folder + "politics.txt", "politics");
		fillCatData(folder + "christian.txt", "christian");
		fillCatData(folder + "jewsother.txt", "jewsother");
		fillCatData(folder + "religion.txt", "religion");
		fillCatData(folder + "math.txt", "math");
		fillCatData(folder + "mechanics.txt", "mechanics");
		fillCatData(folder + "electricity.txt", "electricity");
		fillCatData(folder + "computer.txt", "computer");
		fillCatData(folder + "med.txt", "med");
		fillCatData(folder + "pharm.txt", "pharm");
		fillCatData(folder + "cinema.txt", "cinema");
		fillCatData(folder + "music.txt", "music");
		fillCatData(folder + "adab.txt", "adab");
		fillCatData(folder + "fasion.txt", "fasion");
		fillCatData(folder + "historyold.txt", "historyold");
		fillCatData(folder + "historynew.txt", "historynew");
		fillCatData(folder + "geo.txt", "geo");
		fillCatData(folder + "economics.txt", "economics");

	}

	// how many of the top categories lie close enough to the first one to be reported
	private static int closeCategoryCount(double ra, double rb, double rc, double rd) {

		// The leader must have at least 1.2 times the votes of the next category to stand alone.
		// With votes 10, 9 and 8, 10/9 ≈ 1.11 is below 1.2 but 10/8 = 1.25 is not, so 2 is
		// returned; with 10, 9 and 9 both ratios are below 1.2, giving 3. Because callers pass
		// votes in descending order, ra/rc is never smaller than ra/rb.
		double ratio = 1.2;
		if ((float) ra / rb < ratio && (float) ra / rc < ratio) {
			return 3;
		} else if ((float) ra / rb < ratio) {
			return 2;
		} else {
			return 1;
		}
	}

	/**
	 * Builds inputText and wordsSize for categorzie. Each token is encoded before the length test,
	 * so the test applies to the encoded form, and tokens of length 0 or 1 are neither stored nor
	 * added to wordsSize. Example: encoded tokens ab, ab and cd give {ab=2, cd=1} and wordsSize 3.
	 * An empty text splits into one empty token, which leaves the table empty and the size 0.
	 */
	private void fillTextData(String text) {
		Hashtable<String, Integer> textAWords = new Hashtable<String, Integer>();
		int tmpFreq = 0;
		int sumCounter = 0;

		text = NormalDatafilter.DataFilter(text).replaceAll("\\s+", " ").trim();
		String[] wordsA = text.split(" ");

		for (int i = 0; i < wordsA.length; i++) {
			wordsA[i] = Converter.encode(wordsA[i].trim());
			if (wordsA[i].length() > 1) {
				if (textAWords.containsKey(wordsA[i])) {
					tmpFreq = textAWords.get(wordsA[i]);
					textAWords.remove(wordsA[i]);
					tmpFreq++;
					textAWords.put(wordsA[i], tmpFreq);
				} else {
					textAWords.put(wordsA[i], 1);
				}
			}
		}

		// Summing the counts gives the number of kept tokens with repeats included, not the number
		// of distinct words.
		Collection<Integer> c = textAWords.values();
		Iterator<Integer> itr = c.iterator();

		while (itr.hasNext()) {
			sumCounter += itr.next();
		}

		setInputText(textAWords);
		setWordsSize(sumCounter);
	}

	/**
	 * Counts words the same way as fillTextData, except that a token is also dropped when
	 * goodOrNoGood.wordType returns 1 for it. Dropped tokens affect neither inputText nor
	 * wordsSize, so every remaining word's share of the text grows.
	 */
	private void fillTextData2(String text) {
		Hashtable<String, Integer> textAWords = new Hashtable<String, Integer>();
		int tmpFreq = 0;
		int sumCounter = 0;

		text = NormalDatafilter.DataFilter(text).replaceAll("\\s+", " ").trim();
		String[] wordsA = text.split(" ");

		for (int i = 0; i < wordsA.length; i++) {
			wordsA[i] = Converter.encode(wordsA[i].trim());
			if (wordsA[i].length() > 1 && goodOrNoGood.wordType(wordsA[i]) != 1) {
				if (textAWords.containsKey(wordsA[i])) {
					tmpFreq = textAWords.get(wordsA[i]);
					textAWords.remove(wordsA[i]);
					tmpFreq++;
					textAWords.put(wordsA[i], tmpFreq);
				} else {
					textAWords.put(wordsA[i], 1);
				}
			}
		}

		Collection<Integer> c = textAWords.values();
		Iterator<Integer> itr = c.iterator();

		while (itr.hasNext()) {
			sumCounter += itr.next();
		}

		setInputText(textAWords);
		setWordsSize(sumCounter);
	}

	/**
	 * Each line must hold key::count. The key is the text before the first "::", not trimmed, and
	 * the count must parse as an integer; otherwise the array index or Integer.valueOf throws. A
	 * repeated key keeps the count from its last line.
	 */
	private void fillCatData(String filename, String catName)
			throws IOException {
		Hashtable<String, Integer> catMap = new Hashtable<String, Integer>();
		String catText = IOFiles.readFileAsString(filename).trim();

		String[] hashData = catText.split("\n");

		for (int i = 0; i < hashData.length; i++) {
			String[] line = hashData[i].split("::");
			catMap.put(line[0], Integer.valueOf(line[1].trim()));
		}

		fillCat(catName, filename, catMap);
	}

	/**
	 * Stores the map in the field named by cat and sets the matching size by reading the file a
	 * second time through freqOFWords. A name outside the 26 listed leaves every field unchanged.
	 * The returned string is always empty.
	 */
	private String fillCat(String cat, String filename,
			Hashtable<String, Integer> catMap) throws IOException {
		String result = "";

		if (cat.equals("football")) {
			setFootball(catMap);
			setFootballSize(freqOFWords(filename));
		} else if (cat.equals("basketball")) {
			setBasketball(catMap);
			setBasketballSize(freqOFWords(filename));
		} else if (cat.equals("tennis")) {
			setTennis(catMap);
			setTennisSize(freqOFWords(filename));
		} else if (cat.equals("race")) {
			setRace(catMap);
			setRaceSize(freqOFWords(filename));
		} else if (cat.equals("olympics")) {
			setOlympics(catMap);
			setOlympicsSize(freqOFWords(filename));
		} else if (cat.equals("chemistry")) {
			setChemistry(catMap);
			setChemistrySize(freqOFWords(filename));
		} else if (cat.equals("physics")) {
			setPhysics(catMap);
			setPhysicsSize(freqOFWords(filename));
		} else if (cat.equals("biology")) {
			setBiology(catMap);
			setBiologySize(freqOFWords(filename));
		} else if (cat.equals("politics")) {
			setPolitics(catMap);
			setPoliticsSize(freqOFWords(filename));
		} else if (cat.equals("christian")) {
			setChristian(catMap);
			setChristianSize(freqOFWords(filename));
		} else if (cat.equals("jewsother")) {
			setJewsother(catMap);
			setJewsotherSize(freqOFWords(filename));
		} else if (cat.equals("religion")) {
			setReligion(catMap);
			setReligionSize(freqOFWords(filename));
		} else if (cat.equals("math")) {
			setMath(catMap);
			setMathSize(freqOFWords(filename));
		} else if (cat.equals("mechanics")) {
			setMechanics(catMap);
			setMechanicsSize(freqOFWords(filename));
		} else if (cat.equals("electricity")) {
			setElectricity(catMap);
			setElectricitySize(freqOFWords(filename));
		} else if (cat.equals("computer")) {
			setComputer(catMap);
			setComputerSize(freqOFWords(filename));
		} else if (cat.equals("med")) {
			setMed(catMap);
			setMedSize(freqOFWords(filename));
		} else if (cat.equals("pharm")) {
			setPharm(catMap);
			setPharmSize(freqOFWords(filename));
		} else if (cat.equals("cinema")) {
			setCinema(catMap);
			setCinemaSize(freqOFWords(filename));
		} else if (cat.equals("music")) {
			setMusic(catMap);
			setMusicSize(freqOFWords(filename));
		} else if (cat.equals("adab")) {
			setAdab(catMap);
			setAdabSize(freqOFWords(filename));
		} else if (cat.equals("fasion")) {
			setFasion(catMap);
			setFasionSize(freqOFWords(filename));
		} else if (cat.equals("historyold")) {
			setHistoryold(catMap);
			setHistoryoldSize(freqOFWords(filename));
		} else if (cat.equals("historynew")) {
			setHistorynew(catMap);
			setHistorynewSize(freqOFWords(filename));
		} else if (cat.equals("geo")) {
			setGeo(catMap);
			setGeoSize(freqOFWords(filename));
		} else if (cat.equals("economics")) {
			setEconomics(catMap);
			setEconomicsSize(freqOFWords(filename));
		}

		return result;
	}

	/**
	 * An id outside 1 to 26 matches no case and yields 0, which analyzeCats treats the same as no
	 * relation.
	 */
	private double catRelation(int catId, String word) {

		double relNumber = 0;
		switch (catId) {
		case 1: // football
			relNumber = getCatRelation(football, word, footballSize);
			break;

		case 2: // basketball
			relNumber = getCatRelation(basketball, word, basketballSize);
			break;

		case 3: // tennis
			relNumber = getCatRelation(tennis, word, tennisSize);
			break;
		case 4: // race
			relNumber = getCatRelation(race, word, raceSize);
			break;
		case 5: // olympics
			relNumber = getCatRelation(olympics, word, olympicsSize);
			break;

		case 6: // chemistry
			relNumber = getCatRelation(chemistry, word, chemistrySize);
			break;
		case 7: // physics
			relNumber = getCatRelation(physics, word, physicsSize);
			break;
		case 8: // biology
			relNumber = getCatRelation(biology, word, biologySize);
			break;
		case 9: // politics
			relNumber = getCatRelation(politics, word, politicsSize);
			break;

		case 10: // christian
			relNumber = getCatRelation(christian, word, christianSize);
			break;
		case 11: // jewsother
			relNumber = getCatRelation(jewsother, word, jewsotherSize);
			break;
		case 12: // religion
			relNumber = getCatRelation(religion, word, religionSize);
			break;

		case 13: // math
			relNumber = getCatRelation(math, word, mathSize);
			break;
		case 14: // mechanics
			relNumber = getCatRelation(mechanics, word, mechanicsSize);
			break;
		case 15: // electricity
			relNumber = getCatRelation(electricity, word, electricitySize);
			break;
		case 16: // computer
			relNumber = getCatRelation(computer, word, computerSize);
			break;

		case 17: // med
			relNumber = getCatRelation(med, word, medSize);
			break;
		case 18: // pharm
			relNumber = getCatRelation(pharm, word, pharmSize);
			break;

		case 19: // cinema
			relNumber = getCatRelation(cinema, word, cinemaSize);
			break;
		case 20: // music
			relNumber = getCatRelation(music, word, musicSize);
			break;
		case 21: // adab
			relNumber = getCatRelation(adab, word, adabSize);
			break;
		case 22: // fasion
			relNumber = getCatRelation(fasion, word, fasionSize);
			break;

		case 23: // historyold
			relNumber = getCatRelation(historyold, word, historyoldSize);
			break;
		case 24: // historynew
			relNumber = getCatRelation(historynew, word, historynewSize);
			break;
		case 25: // geo
			relNumber = getCatRelation(geo, word, geoSize);
			break;
		case 26: // economics
			relNumber = getCatRelation(economics, word, economicsSize);
			break;

		}

		return relNumber;
	}

	/**
	 * Gives one vote to each category whose share for this token is nearest to the token's share
	 * in the text. A relation of 0 leaves a category out; that covers a word missing from the text
	 * or from the category, and also an exact match of the two shares. Example: relations {1=0.02,
	 * 3=0.01, 7=0.01} give one vote each to 3 and 7.
	 */
	private void analyzeCats(String word) {
		Hashtable<String, Double> tmpCatsResults = new Hashtable<String, Double>();
		double rel = 0;
		// Encoding here matches the form fillTextData stored in inputText, which lets the lookup
		// find the word.
		word = Converter.encode(word);
		for (int i = 1; i < 27; i++) {
			if ((rel = catRelation(i, word)) != 0) {
				// The id is kept as its decimal string, which categorzie later parses back with
				// Integer.valueOf before calling decodeCats.
				tmpCatsResults.put(i + "", rel);
			}
		}

		// ascending by relation: the categories sharing the smallest value are counted
		ArrayList<Object> myArrayList = new ArrayList<Object>(
				tmpCatsResults.entrySet());
		Collections.sort(myArrayList, new MyComparator());
		Collections.reverse(myArrayList);
		Iterator<?> itr = myArrayList.iterator();
		String key = "";
		double value = 0;
		boolean flag = false;
		double preValue = 0;

		while (itr.hasNext()) {
			@SuppressWarnings("unchecked")
			Map.Entry<String, Double> e = (Map.Entry<String, Double>) itr.next();
			key = e.getKey();
			value = e.getValue();
			// Ties use exact double equality, so values that differ only by rounding count as
			// different and get no vote. The loop still runs over every remaining entry.
			if (flag == false) {
				fillMainCatResult(key);
				flag = true;
				preValue = value;
			} else if (value == preValue) {
				fillMainCatResult(key);
			}
		}

	}

	/**
	 * Increments the vote count for catID, starting at 1. categorzie empties the table before
	 * each text, so votes count for the current text only.
	 */
	private void fillMainCatResult(String catID) {
		Hashtable<String, Integer> tmpCat = getCatsResults();
		int tmpFreq = 0;
		if (tmpCat.containsKey(catID)) {
			tmpFreq = tmpCat.get(catID);
			tmpCat.remove(catID);
			tmpFreq++;
			tmpCat.put(catID, tmpFreq);
		} else {
			tmpCat.put(catID, 1);
		}
		setCatsResults(tmpCat);
	}

	/**
	 * Needs a constructed instance with the category tables loaded. The call rebuilds inputText
	 * and wordsSize and clears the votes, so nothing carries over from an earlier text. Every
	 * token goes to analyzeCats, repeats included, so a word that occurs three times votes three
	 * times; tokens that fillTextData dropped find no inputText entry and give no vote. Returns
	 * group labels in the order of the chosen categories.
	 */
	public ArrayList<String> categorzie(String data) {
		StringBuffer sb = new StringBuffer();
		fillTextData(data);
		// The table is cleared in place; without this, votes from the previous call would add to
		// this text's votes.
		getCatsResults().clear();
		// Uses the same filter and whitespace collapsing as fillTextData, so the tokens that vote
		// are the ones that were counted.
		data = NormalDatafilter.DataFilter(data).trim();
		data = data.replaceAll("\\s+", " ");
		String[] parts = data.split(" ");
		for (int i = 0; i < parts.length; i++) {
			analyzeCats(parts[i]);
		}

		ArrayList<Object> myArrayList = new ArrayList<Object>(
				getCatsResults().entrySet());
		// Sorted by votes, highest first. Equal counts are ordered by id string, so "10" comes
		// before "2".
		Collections.sort(myArrayList, new MyComparatorMainCat());
		Iterator<?> itr = myArrayList.iterator();
		String key = "";
		double c1 = 0, c2 = 0, c3 = 0, c4 = 0;
		String key1 = "", key2 = "", key3 = "", key4 = "";
		int value = 0;
		int cnt = 0;
		// Takes at most the four leading entries into key1..key4 and c1..c4; places with no entry
		// keep "" and 0.
		while (itr.hasNext()) {
			cnt++;
			@SuppressWarnings("unchecked")
			Map.Entry<String, Integer> e = (Map.Entry<String, Integer>) itr
					.next();
			key = e.getKey();
			value = e.getValue();
			if (cnt == 1) {
				key1 = key;
				c1 = value;
			}
			if (cnt == 2) {
				key2 = key;
				c2 = value;
			}
			if (cnt == 3) {
				key3 = key;
				c3 = value;
			}
			if (cnt == 4) {
				key4 = key;
				c4 = value;
				break;
			}
		}

		// With a single voted category, c2 is 0 and ra/rb is infinite, so only key1 is reported.
		// If nothing was voted, key1 stays "" and no category is appended.
		switch (key1.isEmpty() ? 0 : closeCategoryCount(c1, c2, c3, c4)) {
		case 1:
			sb.append(decodeCats(Integer.valueOf(key1)) + "::");
			break;

		case 2:
			sb.append(decodeCats(Integer.valueOf(key1)) + "::");
			sb.append(decodeCats(Integer.valueOf(key2)) + "::");
			break;
		case 3:
			sb.append(decodeCats(Integer.valueOf(key1)) + "::");
			sb.append(decodeCats(Integer.valueOf(key2)) + "::");
			sb.append(decodeCats(Integer.valueOf(key3)) + "::");
			break;
		case 4:
			sb.append(decodeCats(Integer.valueOf(key1)) + "::");
			sb.append(decodeCats(Integer.valueOf(key2)) + "::");
			sb.append(decodeCats(Integer.valueOf(key3)) + "::");
			sb.append(decodeCats(Integer.valueOf(key4)) + "::");
			break;
		}
		// split drops the trailing empty piece after the last "::", so "football::tennis::" gives
		// two names. An empty buffer gives one empty string, which getSuperCat maps to its last
		// label, so the list then holds only that label.
		String[] result = sb.toString().split("::");
		ArrayList<String> superCatsRes = new ArrayList<String>();
		for(int i = 0; i<result.length; i++){
			// The contains check keeps one entry per label in first-seen order. Football and
			// tennis share the first label, so they add it once.
			String superCat = getSuperCat(result[i].trim());
			if(!superCatsRes.contains(superCat))
				superCatsRes.add(superCat);
		}
		return superCatsRes;
	}
	
	/**
	 * Groups category names under eight labels. Any name not listed in a branch, such as geo or
	 * the empty string, falls through to the final else label.
	 */
	private String getSuperCat(String cat){
		if(cat.equals("football")||cat.equals("basketball")||cat.equals("tennis")||cat.equals("race")||cat.equals("olympics")){
			return "رياضة";
		}else if(cat.equals("chemistry")||cat.equals("biology")||cat.equals("med")||cat.equals("pharm")){
			return "طب وصحة / مختبرات";
		}else if(cat.equals("mechanics")||cat.equals("electricity")||cat.equals("physics")){
			return "الكترونيات وميكانيكه";
		}else if(cat.equals("computer")||cat.equals("math")){
			return "حاسوب وتكنولوجيا";
		}else if(cat.equals("cinema")||cat.equals("music")||cat.equals("adab")||cat.equals("fasion")){
			return "أدب وفن";
		}else if(cat.equals("historyold")||cat.equals("historynew")||cat.equals("politics")){
			return "أخبار وسياسة";
		}else if(cat.equals("jewsother")||cat.equals("christian")||cat.equals("religion")){
			return "ديانات";
		}else if(cat.equals("economics")){
			return "إقتصاد";
		}else{
			return "غير معروف";
		}
	}
	
	/**
	 * Reverses the numbering used in catRelation and returns the names that getSuperCat tests. Any
	 * other id returns the empty string.
	 */
	private String decodeCats(int catID) {
		String cat = "";
		switch (catID) {
		case 1: // football
			cat = "football";
			break;

		case 2: // basketball
			cat = "basketball";
			break;

		case 3: // tennis
			cat = "tennis";
			break;
		case 4: // race
			cat = "race";
			break;
		case 5: // olympics
			cat = "olympics";
			break;

		case 6: // chemistry
			cat = "chemistry";
			break;
		case 7: // physics
			cat = "physics";
			break;
		case 8: // biology
			cat = "biology";
			break;
		case 9: // politics
			cat = "politics";
			break;

		case 10: // christian
			cat = "christian";
			break;
		case 11: // jewsother
			cat = "jewsother";
			break;
		case 12: // religion
			cat = "religion";
			break;

		case 13: // math
			cat = "math";
			break;
		case 14: // mechanics
			cat = "mechanics";
			break;
		case 15: // electricity
			cat = "electricity";
			break;
		case 16: // computer
			cat = "computer";
			break;

		case 17: // med
			cat = "med";
			break;
		case 18: // pharm
			cat = "pharm";
			break;

		case 19: // cinema
			cat = "cinema";
			break;
		case 20: // music
			cat = "music";
			break;
		case 21: // adab
			cat = "adab";
			break;
		case 22: // fasion
			cat = "fasion";
			break;

		case 23: // historyold
			cat = "historyold";
			break;
		case 24: // historynew
			cat = "historynew";
			break;
		case 25: // geo
			cat = "geo";
			break;
		case 26: // economics
			cat = "economics";
			break;

		}

		return cat;
	}

	/**
	 * Distance between a word's share of the input text and its share of one category list; a
	 * smaller value means closer. Example: 2 occurrences out of a wordsSize of 50 give 0.04, and a
	 * category count of 30 out of a size of 1000 gives 0.03, so 0.01 is returned. A word found in
	 * inputText means wordsSize is at least 1, so the first division never divides by zero.
	 */
	private double getCatRelation(Hashtable<String, Integer> tmpCat,
			String word, int tmpCatSize) {
		double num = 0;
		double wordValue = 0;

		if (inputText.containsKey(word)) {

			wordValue = inputText.get(word);
			double wordPercentage = wordValue / wordsSize;

			// Category keys are wrapped in @ on both sides, so the encoded word is wrapped the
			// same way before the lookup.
			if (tmpCat.containsKey("@" + word + "@")) {
				double tmpCatWordValue = tmpCat.get("@" + word + "@");
				double tmpCatWordPercentage = tmpCatWordValue / tmpCatSize;
				num = Math.abs(tmpCatWordPercentage - wordPercentage);
			} else {
				num = 0;
			}
		} else {
			return 0;
		}
		return num;
	}

	/**
	 * Counts newline-separated lines; split drops trailing empty lines, so they are not counted.
	 */
	private int numberOFWords(String filename) throws IOException {
		String data = IOFiles.readFileAsString(filename);
		return data.split("\n").length;
	}

	/**
	 * Parses the same key::count lines as fillCatData and adds up the counts, so a category's size
	 * is its total number of occurrences, not its number of keys. Example: lines a::3 and b::5
	 * give 8.
	 */
	private int freqOFWords(String filename) throws IOException {
		String data = IOFiles.readFileAsString(filename);
		String[] parts = data.split("\n");
		int sum = 0;
		for (int i = 0; i < parts.length; i++) {
			String[] details = parts[i].split("::");
			String count = details[1].trim();
			int countInt = Integer.valueOf(count);
			sum += countInt;
		}
		return sum;
	}

	// Comparator class
	static class MyComparator implements Comparator<Object> {
		@SuppressWarnings("unchecked")
		public int compare(Object obj1, Object obj2) {
			int result = 0;
			Map.Entry<String, Double> e1 = (Map.Entry<String, Double>) obj1;
			Map.Entry<String, Double> e2 = (Map.Entry<String, Double>) obj2;
			Double value1 = e1.getValue();
			Double value2 = e2.getValue();

			if (value1.compareTo(value2) == 0) {
				String word1 = e1.getKey();
				String word2 = e2.getKey();
				result = word1.compareToIgnoreCase(word2);
			} else {
				result = value2.compareTo(value1);
			}

			return result;
		}
	}

	/**
	 * Uses the same ordering as MyComparator for Integer vote counts: most votes first, then equal
	 * counts by id string ignoring case.
	 */
	static class MyComparatorMainCat implements Comparator<Object> {
		@SuppressWarnings("unchecked")
		public int compare(Object obj1, Object obj2) {
			int result = 0;
			Map.Entry<String, Integer> e1 = (Map.Entry<String, Integer>) obj1;
			Map.Entry<String, Integer> e2 = (Map.Entry<String, Integer>) obj2;
			Integer value1 = e1.getValue();
			Integer value2 = e2.getValue();

			if (value1.compareTo(value2) == 0) {
				String word1 = e1.getKey();
				String word2 = e2.getKey();
				result = word1.compareToIgnoreCase(word2);
			} else {
				result = value2.compareTo(value1);
			}

			return result;
		}
	}
}

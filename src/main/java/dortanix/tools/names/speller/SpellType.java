package dortanix.tools.names.speller;

/**
 * Values match the type codes that GeneralNamesSpeller uses to pick a data file.
 */
public class SpellType {
	//1 female
	//2 male 
	//3 mixed male-female
	//4 family male-family
	//5 family
	public static final int FEMALE = 1;
	public static final int MALE = 2;
	public static final int MALE_FEMALE = 3;
	public static final int MALE_FAMILY = 4;
	public static final int FAMILY = 5;
	
}

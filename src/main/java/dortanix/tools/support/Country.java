package dortanix.tools.support;

/**
 * Integer codes for country selection; ALL covers every country.
 */
public class Country {

	/**
	 * Country Palestine 
	 *
	 */
	public static final int PS = 1;
	/**
	 * Country United Arab Emirates 
	 *
	 */
	public static final int AE = 2;
	/**
	 *  All Countries
	 *
	 */
	public static final int ALL = 3;
}

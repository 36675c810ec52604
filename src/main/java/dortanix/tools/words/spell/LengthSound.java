/*
 * Scores length similarity as 1/4^d for length gap d, so a gap of 2 gives 0.0625.
 */
package dortanix.tools.words.spell;

public class LengthSound {

	public static float LengthSoundex(String s, String org)
	{
		int DF=Math.abs(s.length()-org.length());
		float DFRatio=1/(float)Math.pow(2, DF*2);
		return DFRatio;
	}
	
}

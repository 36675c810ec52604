/*
 * Scores how alike two words sound by comparing them position by position, up to the shorter
 * word's length. SpeakSoundex counts aligned pairs that are equal, pairs that share a sound group
 * (checked through checkRel and getCharGroup), and unrelated pairs. It combines the counts into
 * one float divided by the longer length. The groups are rebuilt inside each getCharGroup call, so
 * no state is shared and call order does not matter.
 */
package dortanix.tools.words.spell;

import java.util.ArrayList;

public class SpeakSound {

    /**
     * The result ranges from -0.25, when all aligned pairs are unrelated and the lengths match, up
     * to 1.0 for identical words. Extra letters in the longer word are not compared, yet they
     * enlarge the divisor. A null argument throws NullPointerException from toCharArray.
     */
    public static float SpeakSoundex(String s, String org) {

        char[] x = s.toCharArray();
        char[] y = org.toCharArray();

        String resultS = "";
        float result = 0.0f;
        int resultP0 = 0;
        int resultP1 = 0;
        int resultP2 = 0;
        int len = 0;
        int len2 = 0;


        int lenS = x.length;
        int lenOrg = y.length;

        // len keeps both array reads in bounds, while len2 is used as the divisor.
        if (lenS <= lenOrg) {
            len = lenS;
            len2 = lenOrg;
        } else {
            len = lenOrg;
            len2 = lenS;
        }

        for (int i = 0; i < len; i++) {

            // Because equality is checked before the group test, identical letters always count as
            // a match and never as a group pair.
            if (x[i] == y[i]) {
                resultS += "1";
                resultP1++;
            } else if (checkRel(x[i], y[i])) {
                resultS += "2";
                resultP2++;
            } else {
                resultS += "0";
                resultP0++;
            }

        }

        // two empty words are identical
        if (len2 == 0) {
            // This return is needed because both lengths are zero here, and the divisions below
            // would otherwise be 0/0 and give NaN.
            return 1.0f;
        }
        // Equal and same-group letters add to the score, mismatches subtract a quarter each,
        // all relative to the longer word's length.
        result = (float) (((float) resultP1 / len2) + ((float) resultP2 / len2) - ((0.25 * resultP0) / len2));

        return result;
    }

    /**
     * Passes both letters straight to getCharGroup. The loop above reaches it only for unequal
     * letters.
     */
    private static boolean checkRel(char x, char y) {

        return getCharGroup(x, y);

    }

    // True if both letters belong to the same group of similarly sounding letters.
    private static boolean getCharGroup(char letterA, char letterB) {

        // Twenty fresh lists are created and filled on each call, so every compared pair pays for
        // this setup.
        ArrayList<String> g1 = new ArrayList<String>();
        ArrayList<String> g2 = new ArrayList<String>();
        ArrayList<String> g3 = new ArrayList<String>();
        ArrayList<String> g4 = new ArrayList<String>();
        ArrayList<String> g5 = new ArrayList<String>();
        ArrayList<String> g6 = new ArrayList<String>();
        ArrayList<String> g7 = new ArrayList<String>();
        ArrayList<String> g8 = new ArrayList<String>();
        ArrayList<String> g9 = new ArrayList<String>();
        ArrayList<String> g10 = new ArrayList<String>();
        ArrayList<String> g11 = new ArrayList<String>();
        ArrayList<String> g12 = new ArrayList<String>();
        ArrayList<String> g13 = new ArrayList<String>();
        ArrayList<String> g14 = new ArrayList<String>();
        ArrayList<String> g15 = new ArrayList<String>();
        ArrayList<String> g16 = new ArrayList<String>();
        ArrayList<String> g17 = new ArrayList<String>();
        ArrayList<String> g18 = new ArrayList<String>();
        ArrayList<String> g19 = new ArrayList<String>();
        ArrayList<String> g20 = new ArrayList<String>();

        g1.add("ص");
        g1.add("س");
        g1.add("ث");

        g2.add("ط");
        g2.add("ت");

        g3.add("ك");
        g3.add("ق");

        // One letter of this group also appears in g11, so that letter can pair with members of
        // either group.
        g4.add("أ");
        g4.add("إ");
        g4.add("ئ");
        g4.add("ء");
        g4.add("آ");
        g4.add("ؤ");

        g5.add("ة");
        g5.add("ه");
        g5.add("ى");
        g5.add("ا");

        g6.add("ظ");
        g6.add("ض");

        // Twelve groups here hold a single letter: g7, g8, g9 and g12 through g20. Such a group
        // can match a letter only with itself, and the caller has already counted that case as a
        // match.
        g7.add("ج");
        g8.add("ح");

        g9.add("د");

        g10.add("ذ");
        g10.add("ز");

        // g11 shares one letter with g4 and another with g18, so groups overlap, and a pair is
        // accepted if any one group holds both letters.
        g11.add("و");
        g11.add("ؤ");

        g12.add("ر");

        g13.add("ب");

        g14.add("ع");
        g15.add("غ");
        g16.add("ن");

        g17.add("م");
        g18.add("و");

        g19.add("ي");
        g20.add("خ");

        // Each char is wrapped as a one-character String, so contains compares by String equality.
        // The tests run in group order and stop at the first group that holds both letters.
        if (g1.contains(letterA + "") && g1.contains(letterB + "")) {
            return true;
        }
        if (g2.contains(letterA + "") && g2.contains(letterB + "")) {
            return true;
        }


        if (g3.contains(letterA + "") && g3.contains(letterB + "")) {
            return true;
        }
        if (g4.contains(letterA + "") && g4.contains(letterB + "")) {
            return true;
        }


        if (g5.contains(letterA + "") && g5.contains(letterB + "")) {
            return true;
        }
        if (g6.contains(letterA + "") && g6.contains(letterB + "")) {
            return true;
        }


        if (g7.contains(letterA + "") && g7.contains(letterB + "")) {
            return true;
        }
        if (g8.contains(letterA + "") && g8.contains(letterB + "")) {
            return true;
        }


        if (g9.contains(letterA + "") && g9.contains(letterB + "")) {
            return true;
        }
        if (g10.contains(letterA + "") && g10.contains(letterB + "")) {
            return true;
        }


        if (g11.contains(letterA + "") && g11.contains(letterB + "")) {
            return true;
        }
        if (g12.contains(letterA + "") && g12.contains(letterB + "")) {
            return true;
        }


        if (g13.contains(letterA + "") && g13.contains(letterB + "")) {
            return true;
        }
        if (g14.contains(letterA + "") && g14.contains(letterB + "")) {
            return true;
        }


        if (g15.contains(letterA + "") && g15.contains(letterB + "")) {
            return true;
        }
        if (g16.contains(letterA + "") && g16.contains(letterB + "")) {
            return true;
        }


        if (g17.contains(letterA + "") && g17.contains(letterB + "")) {
            return true;
        }
        if (g18.contains(letterA + "") && g18.contains(letterB + "")) {
            return true;
        }


        if (g19.contains(letterA + "") && g19.contains(letterB + "")) {
            return true;
        }
        if (g20.contains(letterA + "") && g20.contains(letterB + "")) {
            return true;
        }

        // Reached when no group contains both letters, including when either letter belongs to no
        // group.
        return false;
    }

}

/*
 * Scores how alike two words look by walking them in step, one character at a time, up to the
 * shorter word's length. ShapeSoundex sorts each aligned pair as equal, as a same-group pair
 * through checkRel and getCharGroup, or as unrelated. It then folds the three counts into one
 * float divided by the longer length. getCharGroup keeps no state between calls and rebuilds its
 * letter groups each time, so calls need no particular order.
 */
package dortanix.tools.words.spell;

import java.util.ArrayList;

public class ShapeSound {

    /**
     * Returns a score from -0.25, when every aligned pair is unrelated and the lengths match, up
     * to 1.0 for identical words. Letters past the shorter word's end add nothing to the counts
     * but still count in the divisor, so a length gap lowers the score. A null argument throws
     * NullPointerException from toCharArray.
     */
    public static float ShapeSoundex(String s, String org) {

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

        // len bounds the loop so that neither array is indexed past its end, and len2 becomes the
        // divisor.
        if (lenS <= lenOrg) {
            len = lenS;
            len2 = lenOrg;
        } else {
            len = lenOrg;
            len2 = lenS;
        }

        for (int i = 0; i < len; i++) {

            // Equality is tested first, so an identical pair counts once as a match and never
            // reaches the group check.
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
            // Without this return, the divisions below would be 0/0 and give NaN.
            return 1.0f;
        }
        // Equal and same-group letters add to the score, mismatches subtract a quarter each,
        // all relative to the longer word's length.
        result = (float) (((float) resultP1 / len2) + ((float) resultP2 / len2) - ((0.25 * resultP0) / len2));

        return result;
    }

    /**
     * Passes both letters straight to getCharGroup. The caller reaches it only for unequal
     * letters.
     */
    private static boolean checkRel(char x, char y) {

        return getCharGroup(x, y);

    }

    // True if both letters belong to the same group of similarly shaped letters.
    private static boolean getCharGroup(char letterA, char letterB) {

        // All sixteen groups are built as new lists on every call, so each compared pair pays for
        // the allocation, but no call can see changes made by another.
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

        g1.add("ا");
        g1.add("أ");
        g1.add("إ");
        g1.add("آ");

        g2.add("ب");
        g2.add("ت");
        g2.add("ن");
        g2.add("ث");

        g3.add("د");
        g3.add("ذ");

        g4.add("ر");
        g4.add("ز");

        g5.add("س");
        g5.add("ش");

        g6.add("ص");
        g6.add("ض");

        g7.add("غ");
        g7.add("ع");

        g8.add("ق");
        g8.add("ف");
        g8.add("م");

        g9.add("ظ");
        g9.add("ط");

        g10.add("ي");
        g10.add("ئ");
        g10.add("ى");

        g11.add("و");
        g11.add("ؤ");

        g12.add("ة");
        g12.add("ه");

        // This group holds a single Latin letter, so it can only pair that letter with itself.
        g13.add("f");

        g14.add("ك");
        g14.add("ل");

        g15.add("ء");

        g16.add("خ");
        g16.add("ح");
        g16.add("ج");

        // Each char becomes a one-character String, so contains compares by String equality. A
        // letter that is in no group fails every test.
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

        // Reached when no single group holds both letters, which includes any letter that is in no
        // group at all.
        return false;
    }

}

package dortanix.tools.words.roots;

import dortanix.tools.support.Converter;
import dortanix.tools.support.IOFiles;

import java.io.IOException;

/**
 * Finds the root of an Arabic word among the roots listed in data/analyzer/roots.txt.
 */
public class RootAnalyzer {

    /**
     * Returns, in Arabic letters, the listed root whose letters occur in the word in the same
     * order over the shortest stretch of the word; a tie goes to the root listed first. A word
     * that holds no listed root comes back unchanged.
     */
    public String getTXTRoot(String word) throws IOException {
        String[] lines = IOFiles.readFileAsString("data/analyzer/roots.txt").split("\n");
        String best = word;
        int bestSpan = Integer.MAX_VALUE;
        for (int i = 0; i < lines.length; i++) {
            String root = Converter.decode(lines[i].replace("@", "").trim());
            int span = shortestSpan(word, root);
            if (span < bestSpan) {
                bestSpan = span;
                best = root;
            }
        }
        return best;
    }

    // Length of the shortest stretch of word holding the root's letters in order, or
    // Integer.MAX_VALUE when there is none.
    private static int shortestSpan(String word, String root) {
        int shortest = Integer.MAX_VALUE;
        if (root.length() == 0) {
            return shortest;
        }
        for (int start = 0; start < word.length(); start++) {
            if (word.charAt(start) != root.charAt(0)) {
                continue;
            }
            int k = 1;
            int end = start;
            for (int j = start + 1; j < word.length() && k < root.length(); j++) {
                if (word.charAt(j) == root.charAt(k)) {
                    k++;
                    end = j;
                }
            }
            if (k == root.length()) {
                shortest = Math.min(shortest, end - start + 1);
            }
        }
        return shortest;
    }
}

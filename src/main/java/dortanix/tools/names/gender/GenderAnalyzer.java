/*
 * Classifies a single name by exact lookup in three name lists (male, female and family), loaded
 * from per-country files chosen at construction. getGender checks the male list, then the female
 * list, then the family list, returns a label from the first list that holds the encoded name, and
 * returns a fallback label if none does.
 */
package dortanix.tools.names.gender;

import dortanix.tools.support.Converter;
import dortanix.tools.support.Country;
import dortanix.tools.support.IOFiles;

import java.io.IOException;

public class GenderAnalyzer {

    private String[] males;
    private String[] females;
    private String[] family;

    /**
     * country must equal one of the three codes tested; otherwise the arrays stay null and
     * getGender throws on its first loop.
     */
    public GenderAnalyzer(int country) throws IOException {

        if (country == Country.AE) {
            males = IOFiles.readFileAsString("data/gender/listmalenamesAE.txt").split("\n");
            females = IOFiles.readFileAsString("data/gender/listfemalenamesAE.txt").split("\n");
            family = IOFiles.readFileAsString("data/gender/listfamilynamesAE.txt").split("\n");
        }
        if (country == Country.PS) {
            males = IOFiles.readFileAsString("data/gender/listmalenames.txt").split("\n");
            females = IOFiles.readFileAsString("data/gender/listfemalenames.txt").split("\n");
            family = IOFiles.readFileAsString("data/gender/listfamilynames.txt").split("\n");
        }
        if (country == Country.ALL) {
            males = IOFiles.readFileAsString("data/gender/listmalenamesALL.txt").split("\n");
            females = IOFiles.readFileAsString("data/gender/listfemalenamesALL.txt").split("\n");
            family = IOFiles.readFileAsString("data/gender/listfamilynamesALL.txt").split("\n");
        }



    }

    public String getGender(String name) {

        // Only the input is encoded, while list lines are only trimmed, so the lists must already
        // be stored in the encoded form to match.
        name = Converter.encode(name);

        // A name found in several lists gets the label of the earliest one checked, so a male
        // match wins over female and family.
        for (int i = 0; i < males.length; i++) {
            if (males[i].trim().equals(name)) {
                return "ذكر";
            }
        }

        for (int i = 0; i < females.length; i++) {
            if (females[i].trim().equals(name)) {
                return "أنثى";
            }
        }

        for (int i = 0; i < family.length; i++) {
            if (family[i].trim().equals(name)) {
                return "عائلة";
            }
        }

        return "غير معروف";
    }

    
}

package dortanix.tools.support;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Support class for reading the data files; paths are relative to the working directory.
 */
public class IOFiles {

    /**
     * Reads the whole file as UTF-8 text; a missing file throws the IOException.
     */
    public static String readFileAsString(String path) throws IOException {
        return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
    }
}

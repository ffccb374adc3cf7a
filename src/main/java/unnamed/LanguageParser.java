/*
 * Turns a stream of UTF-8 text into a list of string arrays, one array per line, split at each
 * comma. parse reads the stream to its end and closes it through try-with-resources.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the language list: one "Name,code" row per line.
 */
public class LanguageParser {
    public final InputStream inputStream;

    public LanguageParser(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    public List<String[]> parse() {
        List<String[]> rows = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // split drops trailing empty strings, so "Name," and "Name" both give a
                // one-element row, and a blank line gives a single empty string.
                rows.add(line.split(","));
            }
        } catch (IOException e) {
            // A read failure surfaces as an unchecked exception, so callers of parse need no
            // throws clause.
            throw new UncheckedIOException("Error in reading CSV file", e);
        }
        return rows;
    }
}

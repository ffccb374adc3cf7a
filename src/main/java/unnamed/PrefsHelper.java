/*
 * Wraps the private "settings" SharedPreferences file, which holds a language string that defaults
 * to "en" and a string set of saved queries under "queries". Every write uses apply, which commits
 * in the background; setLanguageCode performs the same write as setLanguage.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's stored settings: the chosen language code and the saved queries.
 */
public class PrefsHelper {
    public final SharedPreferences preferences;

    public PrefsHelper(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public String getLanguage() {
        return preferences.getString("language", "en");
    }

    public void setLanguage(String language) {
        preferences.edit().putString("language", language).apply();
    }

    public void setLanguageCode(String languageCode) {
        setLanguage(languageCode);
    }

    public void saveQuery(String query) {
        // The set SharedPreferences returns must not be changed in place, so it is copied before
        // adding; adding a duplicate query leaves the stored set as it was.
        Set<String> queries = new HashSet<>(preferences.getStringSet("queries", new HashSet<>()));
        queries.add(query);
        preferences.edit().putStringSet("queries", queries).apply();
    }

    public void removeQuery(String query) {
        // Removing a query that is not present rewrites an unchanged set.
        Set<String> queries = new HashSet<>(preferences.getStringSet("queries", new HashSet<>()));
        queries.remove(query);
        preferences.edit().putStringSet("queries", queries).apply();
    }
}

package unnamed;

import org.json.JSONObject;

/** Turns a value into its JSON form. */
public interface JsonSerializer {
    JSONObject toJson(Object obj);
}

package unnamed;

import org.json.JSONObject;

/** Turns a JSON form back into a value. */
public interface JsonDeserializer {
    Object fromJson(JSONObject object);
}

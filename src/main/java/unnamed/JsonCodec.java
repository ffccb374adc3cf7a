package unnamed;

import org.json.JSONObject;

/** Identity conversion between JSONObject values and their JSON form. */
public final class JsonCodec implements JsonSerializer, JsonDeserializer {
    @Override
    public final JSONObject toJson(Object obj) {
        // Input that is not a JSONObject throws ClassCastException.
        return (JSONObject) obj;
    }

    @Override
    public final Object fromJson(JSONObject object) {
        return object;
    }
}

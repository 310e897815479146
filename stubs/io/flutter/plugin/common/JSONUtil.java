// Stand-in for Flutter's JSONUtil (the Flutter embedding is not served here): wraps a value for
// org.json (null -> JSONObject.NULL, collections/maps/arrays -> JSONArray/JSONObject), as JSONObject.wrap does.
package io.flutter.plugin.common;

import org.json.JSONObject;

public final class JSONUtil {
    private JSONUtil() {
    }

    public static Object wrap(Object value) {
        return JSONObject.wrap(value);
    }
}

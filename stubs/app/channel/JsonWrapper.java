// Stand-in for io.flutter.plugin.common.JSONUtil (the Flutter embedding is not served here): wraps a value for
// org.json (null -> JSONObject.NULL, collections/maps/arrays -> JSONArray/JSONObject), as JSONObject.wrap does.
package app.channel;

import org.json.JSONObject;

public final class JsonWrapper {
    private JsonWrapper() {
    }

    public static Object wrap(Object value) {
        return JSONObject.wrap(value);
    }
}

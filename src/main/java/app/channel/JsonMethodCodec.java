/*
 * Converts method calls and their replies to and from JSON text carried in ByteBuffers through
 * StringCodec. A call is an object with a "method" string and optional "args". A success reply is
 * a one-element array, and an error reply is an array of code, message and details. Outgoing
 * values pass through JSONUtil.wrap before being written as text. Malformed input surfaces as
 * IllegalArgumentException.
 */
package app.channel;

import androidx.annotation.NonNull;

import io.flutter.plugin.common.JSONUtil;

import java.nio.ByteBuffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final  class JsonMethodCodec implements MethodCodec {
    /**
     * Holds no state, so one shared instance can serve every channel.
     */
    public static final JsonMethodCodec INSTANCE = new JsonMethodCodec();

    @Override // app.channel.MethodCodec
    @NonNull
    public final MethodCall decodeMethodCall(@NonNull ByteBuffer byteBuffer) {
        Object value;
        // A null buffer yields a null value, which then fails the object check below and is
        // reported as an invalid method call.
        if (byteBuffer == null) {
            value = null;
        } else {
            try {
                JSONTokener tokener = new JSONTokener(StringCodec.decodeString(byteBuffer));
                value = tokener.nextValue();
                // Content after the first JSON value, for example {"method":"a"} 1, is rejected
                // rather than ignored.
                if (tokener.more()) {
                    throw new IllegalArgumentException("Invalid JSON");
                }
            } catch (JSONException e) {
                throw new IllegalArgumentException("Invalid JSON", e);
            }
        }
        try {
            if (value instanceof JSONObject) {
                JSONObject json = (JSONObject) value;
                // get throws JSONException when "method" is absent, and that is rethrown as
                // invalid JSON; opt returns null for a missing "args".
                Object method = json.get("method");
                Object args = json.opt("args");
                // A JSON null for "args" means no arguments.
                Object arguments = args != JSONObject.NULL ? args : null;
                // A non-string method, such as a number, falls through to the invalid-method-call
                // exception.
                if (method instanceof String) {
                    return new MethodCall(arguments, (String) method);
                }
            }
            throw new IllegalArgumentException("Invalid method call: " + value);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    @Override // app.channel.MethodCodec
    @NonNull
    public final ByteBuffer encodeErrorEnvelope(String str, String str2) {
        // Produces ["error", str, null, str2]: the first parameter fills the second slot and the
        // second parameter fills the last.
        JSONArray put = new JSONArray().put("error").put(JSONUtil.wrap(str)).put(JSONObject.NULL).put(JSONUtil.wrap(str2));
        if (put != null) {
            Object wrap = JSONUtil.wrap(put);
            // A wrapped String would be quoted as a JSON string literal; any other result is
            // written as its toString JSON text.
            return wrap instanceof String ? StringCodec.encodeString(JSONObject.quote((String) wrap)) : StringCodec.encodeString(wrap.toString());
        }
        return null;
    }

    @Override // app.channel.MethodCodec
    @NonNull
    public final ByteBuffer encodeErrorEnvelopeWithDetails(Object obj, @NonNull String str, String str2) {
        // The layout is [code, message, details], taken from str, str2 and obj in that order; for
        // example obj "d", str "E1", str2 "bad" gives ["E1","bad","d"].
        JSONArray put = new JSONArray().put(str).put(JSONUtil.wrap(str2)).put(JSONUtil.wrap(obj));
        if (put != null) {
            Object wrap = JSONUtil.wrap(put);
            return wrap instanceof String ? StringCodec.encodeString(JSONObject.quote((String) wrap)) : StringCodec.encodeString(wrap.toString());
        }
        return null;
    }

    @Override // app.channel.MethodCodec
    @NonNull
    public final ByteBuffer encodeMethodCall(@NonNull MethodCall methodCall) {
        try {
            // Arguments pass through JSONUtil.wrap before being stored under "args";
            // decodeMethodCall reads them back and treats a JSON null there as no arguments.
            JSONObject put = new JSONObject().put("method", methodCall.method).put("args", JSONUtil.wrap(methodCall.arguments));
            Object wrap = JSONUtil.wrap(put);
            return wrap instanceof String ? StringCodec.encodeString(JSONObject.quote((String) wrap)) : StringCodec.encodeString(wrap.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    @Override // app.channel.MethodCodec
    @NonNull
    public final ByteBuffer encodeSuccessEnvelope(Object obj) {
        // A success reply is a one-element array; a result of 5 encodes as [5].
        JSONArray put = new JSONArray().put(JSONUtil.wrap(obj));
        if (put != null) {
            Object wrap = JSONUtil.wrap(put);
            return wrap instanceof String ? StringCodec.encodeString(JSONObject.quote((String) wrap)) : StringCodec.encodeString(wrap.toString());
        }
        return null;
    }
}

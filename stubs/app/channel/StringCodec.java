// Stand-in for io.flutter.plugin.common.StringCodec (the Flutter embedding is not served here): a platform-channel
// message is its text in UTF-8. Only the two calls the app's copy of the JSON method codec makes.
package app.channel;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class StringCodec {
    private StringCodec() {
    }

    public static ByteBuffer encodeString(String text) {
        if (text == null) {
            return null;
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        return buffer;
    }

    public static String decodeString(ByteBuffer buffer) {
        if (buffer == null) {
            return null;
        }
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}

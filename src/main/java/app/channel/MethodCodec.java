/*
 * Contract for turning MethodCall objects, and their success or error replies, into ByteBuffers
 * and back; JsonMethodCodec is one implementation. The envelope encoders may throw IOException,
 * which callers such as MethodChannelResult propagate.
 */
package app.channel;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface MethodCodec {
    @NonNull
    MethodCall decodeMethodCall(@NonNull ByteBuffer byteBuffer);

    @NonNull
    ByteBuffer encodeErrorEnvelope(String str, String str2) throws IOException;

    @NonNull
    ByteBuffer encodeErrorEnvelopeWithDetails(Object obj, @NonNull String str, String str2) throws IOException;

    @NonNull
    ByteBuffer encodeMethodCall(@NonNull MethodCall methodCall);

    @NonNull
    ByteBuffer encodeSuccessEnvelope(Object obj) throws IOException;
}

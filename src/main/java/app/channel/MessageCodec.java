/*
 * Converts between typed values of T and the ByteBuffers carried by a BinaryMessenger.
 */
package app.channel;

import java.nio.ByteBuffer;

public interface MessageCodec<T> {
    T decode(ByteBuffer byteBuffer);

    ByteBuffer encode(T t);
}

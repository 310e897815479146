/*
 * Dispatches method calls arriving on a named BinaryHost channel to a MethodCallHandler. Each
 * incoming buffer is decoded into a MethodCall by the channel's MethodCodec. The handler answers
 * through a MethodChannelResult bound to that message's Reply. A RuntimeException thrown by the
 * handler is logged and sent back as an error envelope that carries the exception message and
 * stack trace.
 */
package app.channel;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;

import binary.BinaryCallbacks;
import binary.BinaryHost;

public final  class MethodChannel {
    public final  MethodCodec codec;
    public final  String name;
    public final  BinaryHost messenger;

    public MethodChannel(@NonNull BinaryHost binaryHost, @NonNull String str, @NonNull MethodCodec methodCodec) {
        this.messenger = binaryHost;
        this.name = str;
        this.codec = methodCodec;
    }

    public final void setMethodCallHandler(MethodCallHandler methodCallHandler) {
        this.messenger.setMessageHandler(this.name, new MethodCallHandlerWrapper(methodCallHandler));
    }

    public interface MethodCallHandler {
        void onMethodCall(@NonNull MethodCall methodCall, @NonNull MethodChannelResult methodChannelResult) throws IOException;
    }

    public final class MethodCallHandlerWrapper implements BinaryMessenger.MessageHandler {
        public final  MethodCallHandler handler;
        public final  MethodChannel methodChannel = MethodChannel.this;

        public MethodCallHandlerWrapper(MethodCallHandler methodCallHandler) {
            this.handler = methodCallHandler;
        }

        @Override // app.channel.BinaryMessenger.MessageHandler
        public final void onMessage(ByteBuffer byteBuffer, BinaryCallbacks.Reply reply) throws IOException {
            MethodChannel methodChannel = MethodChannel.this;
            MethodCodec methodCodec = methodChannel.codec;
            // Decoding happens outside the try, so the IllegalArgumentException from a malformed
            // call propagates to the messenger instead of producing an error reply.
            MethodCall methodCall = methodCodec.decodeMethodCall(byteBuffer);
            try {
                this.handler.onMethodCall(methodCall, new MethodChannelResult(this, reply));
            } catch (RuntimeException e) {
                Log.e("MethodChannel#".concat(methodChannel.name), "Failed to handle method call", e);
                // The exception message fills the message slot and the full stack trace fills the
                // details slot of encodeErrorEnvelope.
                reply.reply(methodCodec.encodeErrorEnvelope(e.getMessage(), Log.getStackTraceString(e)));
            }
        }
    }
}

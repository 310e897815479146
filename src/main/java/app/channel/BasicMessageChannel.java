/*
 * Ties a named channel on a BinaryMessenger to a MessageCodec so callers exchange typed values
 * instead of raw ByteBuffers. Outgoing values are encoded and sent by name, and an optional reply
 * is decoded by ReplyCallback before it reaches the caller's MessageReply. Incoming messages go
 * through TypedHandlerWrapper. It decodes the payload, passes it to the TypedMessageHandler, and
 * hands over a MessageReplyHandler that encodes the answer with the same codec. The name, codec
 * and optional task queue are fixed at construction and shared by both wrappers.
 */
package app.channel;

import android.util.Log;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.util.List;

import binary.BinaryCallbacks;

public final  class BasicMessageChannel<T> {
    @NonNull
    public final  BinaryMessenger channel;
    @NonNull
    public final  MessageCodec<T> codec;
    @NonNull
    public final  String name;
    /**
     * When null, handlers are registered directly with setMessageHandler; otherwise registration
     * goes through setMessageHandlerOnQueue with this queue.
     */
    public final  BinaryMessenger.TaskQueue taskQueue;

    public BasicMessageChannel(@NonNull BinaryMessenger binaryMessenger, @NonNull String str, @NonNull MessageCodec<T> messageCodec, BinaryMessenger.TaskQueue taskQueue) {
        this.channel = binaryMessenger;
        this.name = str;
        this.codec = messageCodec;
        this.taskQueue = taskQueue;
    }

    /**
     * A null messageReply sends with no reply callback, so no reply is decoded for that send.
     */
    public final void send(List list, MessageReply messageReply) {
        this.channel.send(this.name, this.codec.encode((T) list), messageReply == null ? null : new ReplyCallback(messageReply));
    }

    /**
     * A null handler is passed on as null rather than wrapped, on either registration path.
     */
    public final void setMessageHandler(TypedMessageHandler<T> typedMessageHandler) {
        BinaryMessenger binaryMessenger = this.channel;
        String str = this.name;
        BinaryMessenger.TaskQueue taskQueue = this.taskQueue;
        if (taskQueue == null) {
            binaryMessenger.setMessageHandler(str, typedMessageHandler != null ? new TypedHandlerWrapper(typedMessageHandler) : null);
        } else {
            binaryMessenger.setMessageHandlerOnQueue(str, typedMessageHandler != null ? new TypedHandlerWrapper(typedMessageHandler) : null, taskQueue);
        }
    }

    public interface MessageReply<T> {
        void reply(T t);
    }

    public final class ReplyCallback implements BinaryMessenger.MessageReplyCallback {
        public final  MessageReply<T> callback;

        public ReplyCallback(MessageReply messageReply) {
            this.callback = messageReply;
        }

        @Override // app.channel.BinaryMessenger.MessageReplyCallback
        public final void onReply(ByteBuffer byteBuffer) {
            BasicMessageChannel basicMessageChannel = BasicMessageChannel.this;
            try {
                // Both decode failures and exceptions from the callback are caught here and logged
                // under a tag built from the channel name, so they do not reach the messenger.
                this.callback.reply((T) basicMessageChannel.codec.decode(byteBuffer));
            } catch (RuntimeException e) {
                Log.e("BasicMessageChannel#" + basicMessageChannel.name, "Failed to handle message reply", e);
            }
        }
    }

    public final class TypedHandlerWrapper implements BinaryMessenger.MessageHandler {
        public final  TypedMessageHandler<T> handler;
        public final  BasicMessageChannel<T> basicChannel = BasicMessageChannel.this;

        public TypedHandlerWrapper(TypedMessageHandler typedMessageHandler) {
            this.handler = typedMessageHandler;
        }

        @Override // app.channel.BinaryMessenger.MessageHandler
        public final void onMessage(ByteBuffer byteBuffer, @NonNull BinaryCallbacks.Reply reply) {
            BasicMessageChannel<T> basicMessageChannel = BasicMessageChannel.this;
            try {
                this.handler.handle(basicMessageChannel.codec.decode(byteBuffer), new MessageReplyHandler(this, reply));
            } catch (RuntimeException e) {
                Log.e("BasicMessageChannel#" + basicMessageChannel.name, "Failed to handle message", e);
                // On a decode or handler failure the Reply is still answered, with a null payload.
                reply.reply(null);
            }
        }
    }

    public interface TypedMessageHandler<T> {
        /**
         * The decoded message arrives as Object; answers go back through
         * messageReplyHandler.reply, which encodes them with the owning channel's codec.
         */
        void handle(Object obj, @NonNull MessageReplyHandler messageReplyHandler);
    }
}

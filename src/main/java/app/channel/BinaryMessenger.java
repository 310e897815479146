/*
 * Contract for a transport that sends encoded messages to named channels and registers a handler
 * per name for incoming ones, with optional task queues for handler dispatch. The default queue
 * methods reject queue use unless an implementation overrides them.
 */
package app.channel;

import androidx.annotation.NonNull;

import binary.BinaryCallbacks;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface BinaryMessenger {
    default TaskQueue createTaskQueue() {
        // Delegates to makeTaskQueue, whose default throws UnsupportedOperationException, so an
        // implementation that supports queues must override it.
        return makeTaskQueue(new TaskQueueBuilder());
    }

    void send(@NonNull String str, ByteBuffer byteBuffer, MessageReplyCallback messageReplyCallback);

    /**
     * A null queue falls back to plain setMessageHandler; a non-null queue throws unless this
     * default is overridden.
     */
    default void setMessageHandlerOnQueue(@NonNull String str, MessageHandler messageHandler, TaskQueue taskQueue) {
        if (taskQueue == null) {
            setMessageHandler(str, messageHandler);
            return;
        }
        throw new UnsupportedOperationException("setMessageHandler called with nonnull taskQueue is not supported.");
    }

    public final class TaskQueueBuilder {
    }

    default TaskQueue makeTaskQueue(TaskQueueBuilder taskQueueBuilder) {
        throw new UnsupportedOperationException("makeBackgroundTaskQueue not implemented.");
    }

    void setMessageHandler(@NonNull String str, MessageHandler messageHandler);

    public interface TaskQueue {
    }

    public interface MessageHandler {
        void onMessage(ByteBuffer byteBuffer, @NonNull BinaryCallbacks.Reply reply) throws IOException;
    }

    public interface MessageReplyCallback {
        void onReply(ByteBuffer byteBuffer);
    }
}

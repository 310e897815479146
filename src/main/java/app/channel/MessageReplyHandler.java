/*
 * Answers one incoming channel message: reply encodes the given value with the codec of the
 * channel that owns the wrapper and hands the bytes to the messenger's Reply.
 */
package app.channel;

import binary.BinaryCallbacks;

public final  class MessageReplyHandler implements BasicMessageChannel.MessageReply<Object> {
    public final  BinaryCallbacks.Reply reply;
    public final  BasicMessageChannel.TypedHandlerWrapper wrapper;

    public MessageReplyHandler(BasicMessageChannel.TypedHandlerWrapper typedHandlerWrapper, BinaryCallbacks.Reply reply) {
        this.wrapper = typedHandlerWrapper;
        this.reply = reply;
    }

    @Override // app.channel.BasicMessageChannel.MessageReply
    public final void reply(Object obj) {
        this.reply.reply(this.wrapper.basicChannel.codec.encode(obj));
    }
}

/*
 * Sends the answer for one method call, encoding either a success or an error envelope with the
 * owning channel's codec and passing the bytes to that call's Reply.
 */
package app.channel;

import java.io.IOException;

import binary.BinaryCallbacks;

public final class MethodChannelResult {
    public final  BinaryCallbacks.Reply reply;
    public final  MethodChannel.MethodCallHandlerWrapper wrapper;

    public MethodChannelResult(MethodChannel.MethodCallHandlerWrapper methodCallHandlerWrapper, BinaryCallbacks.Reply reply) {
        this.wrapper = methodCallHandlerWrapper;
        this.reply = reply;
    }

    /**
     * The argument order follows encodeErrorEnvelopeWithDetails: details first, then code, then
     * message.
     */
    public final void error(Object obj, String str, String str2) throws IOException {
        this.reply.reply(this.wrapper.methodChannel.codec.encodeErrorEnvelopeWithDetails(obj, str, str2));
    }

    public final void success(Object obj) throws IOException {
        this.reply.reply(this.wrapper.methodChannel.codec.encodeSuccessEnvelope(obj));
    }
}

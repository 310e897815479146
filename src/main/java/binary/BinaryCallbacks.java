package binary;

import java.nio.ByteBuffer;

/** The callbacks of the binary message channels. */
public interface BinaryCallbacks {

    /** Answers one incoming message with the encoded reply (null: no answer). */
    interface Reply {
        void reply(ByteBuffer reply);
    }
}

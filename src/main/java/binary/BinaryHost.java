package binary;

import app.channel.BinaryMessenger;

/** The side that carries a method channel's messages. */
public interface BinaryHost extends BinaryMessenger {
}

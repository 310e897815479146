package app.util.callbacks;

import app.text.StringDecoder;

public final class AppException extends RuntimeException {

    public AppException(String message) {
        super(message.concat(StringDecoder.decode("", "")));
    }

    // Uses the message as is; the int only selects this constructor.
    public AppException(String message, int ignored) {
        super(message);
    }
}

package app.util2;

import app.text.StringDecoder;

public final class StaticInitializer {
    // Decodes a string once when the class is loaded; the result is not kept.
    static {
        StringDecoder.decode("", "");
    }
}

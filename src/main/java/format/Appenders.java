package format;

import app.events.EventBuilder;

/** Starts a Room schema mismatch message: hidden label + the table expected (see EventBuilder.append). */
public final class Appenders {
    private Appenders() {
    }

    public static StringBuilder append(String text, String key, StringBuilder builder, Object value) {
        return EventBuilder.append(text, key, builder, value);
    }
}

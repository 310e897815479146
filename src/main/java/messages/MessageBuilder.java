/*
 * Static pass-through that hands its four arguments, in the same order, to Appenders.append.
 */
package messages;

import format.Appenders;

/** The FoodPresetDatabase spelling of Appenders.append. */
public final class MessageBuilder {
    /**
     * Never instantiated.
     */
    private MessageBuilder() {
    }

    public static StringBuilder appendEntry(String text, String key, StringBuilder builder, Object value) {
        return Appenders.append(text, key, builder, value);
    }
}

package dao;

import app.fasting.db.ConsentTracker;

/** Ends a Room schema mismatch message: hidden label + the table found (see ConsentTracker.appendAndBuild). */
public final class Messages {
    private Messages() {
    }

    public static String appendAndBuild(String text, String key, StringBuilder builder, Object value) {
        return ConsentTracker.appendAndBuild(text, key, builder, value);
    }
}

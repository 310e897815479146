/*
 * Passes the same arguments on to Messages.appendAndBuild, which in turn hands them to
 * ConsentTracker.appendAndBuild.
 */
package dao;

/** The FoodPresetDatabase spelling of Messages.appendAndBuild. */
public final class ValidationMessages {
    private ValidationMessages() {
    }

    public static String appendAndBuild(String text, String key, StringBuilder builder, Object value) {
        return Messages.appendAndBuild(text, key, builder, value);
    }
}

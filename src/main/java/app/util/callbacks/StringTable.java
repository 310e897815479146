/*
 * Calls StringDecoder.decode during class initialization. The outer class makes the calls in a
 * static block, while the nested Names class keeps two decoded results in values and makes further
 * calls it discards. Names is initialized on its own first use, not when StringTable is
 * initialized.
 */
package app.util.callbacks;

import app.text.StringDecoder;

public final class StringTable {

    // Decoded at class load; the results are not kept.
    static {
        // Thirty-six calls run in sequence, all with the same arguments; any effect comes only
        // from decode itself.
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    public static final class Names {
        /**
         * values is filled before the static block below runs, since Java runs static initializers
         * in source order; the field is final, but its elements can still be replaced.
         */
        public static final String[] values = {StringDecoder.decode("", ""),
                StringDecoder.decode("", "")};

        // Decoded at class load; the results are not kept.
        static {
            // Ten more calls follow, run after values is assigned.
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
        }
    }

}

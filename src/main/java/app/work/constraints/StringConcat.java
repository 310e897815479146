package app.work.constraints;

public final class StringConcat {
    /**
     * Joins the five strings in order. A null str throws NullPointerException, while a null later
     * argument appends "null".
     */
    public static StringBuilder concat(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    /** A value after its label: the second string, then the first. */
    public static String concat(String str, String str2) {
        return str2 + str;
    }
}

/*
 * Loads the native library "pg-lib" once when the class is first used, and declares two string
 * lookups that are served by that library.
 */
package android.ab.cf.util;

import android.content.res.AssetManager;

public class DataUtils {
    public static boolean libraryFailed = false;
    static {
        try {
            System.loadLibrary("pg-lib");
        } catch (Exception | Error e) {
            e.printStackTrace();
            // Any failure while loading, including an Error such as UnsatisfiedLinkError, is
            // caught here, so callers must check this flag before calling the native methods.
            libraryFailed = true;
        }
    }


    public static native String getString(String src);

    public static native String getData(AssetManager assetManager, String fileName);




}

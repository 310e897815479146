/*
 * Reads the default charset name once at class load and flags whether it is SJIS or EUC_JP,
 * compared case-insensitively.
 */
package barcode.binarizer;

import java.nio.charset.Charset;

public final class CharsetDefaults {
   public static final String defaultCharsetName = Charset.defaultCharset().name();
   public static final boolean isJapaneseCharset = "SJIS".equalsIgnoreCase(defaultCharsetName) || "EUC_JP".equalsIgnoreCase(defaultCharsetName);
}

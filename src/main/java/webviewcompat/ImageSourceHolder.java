/*
 * Casts its argument to ImageDecoder.Source, throwing ClassCastException for any other non-null
 * object.
 */
package webviewcompat;

import android.graphics.ImageDecoder;

public final class ImageSourceHolder {
    public static void requireImageSource(Object source) {
        ImageDecoder.Source s = (ImageDecoder.Source)source;
    }
}

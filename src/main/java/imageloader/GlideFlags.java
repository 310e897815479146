/*
 * Shared Glide options: a memory option that defaults to false, and a stream encoder option that
 * GlideManager.init assigns.
 */
package imageloader;

import java.io.InputStream;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Option;

public final class GlideFlags {
   public static final Option<Boolean> glideFlag = Option.memory("com.google.android.decode.image.ZOE.Glide", Boolean.FALSE);
   /**
    * Null until GlideManager.init completes its setup.
    */
   public static Option<Encoder<InputStream>> streamOption;
}

package imageloader;

import java.io.InputStream;

import r2.d_2;
import com.bumptech.glide.load.Option;

public final class GlideFlags {
   public static final Option<Boolean> glideFlag = Option.a(Boolean.FALSE, "com.google.android.decode.image.ZOE.Glide");
   public static Option<d_2<InputStream>> streamOption;
}

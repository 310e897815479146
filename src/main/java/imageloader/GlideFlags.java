package imageloader;

import java.io.InputStream;

import r2.d_2;
import r2.g_2;

public final class GlideFlags {
   public static final g_2<Boolean> glideFlag = g_2.a(Boolean.FALSE, "com.google.android.decode.image.ZOE.Glide");
   public static g_2<d_2<InputStream>> streamOption;
}

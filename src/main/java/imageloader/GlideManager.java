package imageloader;

import A2.B_2;
import A2.p_2;

import E2.j_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import codec.ImageCache;
import codec.PoolComponent;

import com.bumptech.glide.c_2;

import drawables.DrawableHandler;

import gif.GifHandler;

import u2.g_2;

import x2.w_2;

public final class GlideManager {
   public static GlideManager instance;
   public com.bumptech.glide.j_2 registry;
   public c_2 glide;
   public j_2 gifDecoder;
   public B_2 bitmapDecoder;
   public ImageCache cache;
   public Resources resources;

   public static synchronized GlideManager getInstance() {
      if (instance == null) {
         instance = new GlideManager();
      }

      return instance;
   }

   public final void init(Context context) {
      if (context != null) {
         if (glide == null || registry == null) {
            glide = c_2.b(context);
            registry = glide.d;
            resources = context.getResources();
            registry.g(Drawable.class, new DrawableHandler());
            registry.g(E2.c_2.class, new GifHandler());
            registry.h(new PoolComponent(glide.e));
            if (bitmapDecoder == null) {
               p_2 decoder = new p_2(
                  this.registry.e(), context.getResources().getDisplayMetrics(), glide.a, glide.e
               );
               bitmapDecoder = new B_2(decoder, glide.e);
            }

            if (gifDecoder == null) {
               E2.a_2 factory = new E2.a_2(context, this.registry.e(), glide.a, glide.e);
               gifDecoder = new j_2(this.registry.e(), factory, glide.e);
            }

            g_2 arrayPool = glide.e;
            cache = new ImageCache(arrayPool);
            GlideFlags.streamOption = r2.g_2.a(new w_2(arrayPool), "com.dj.FLAG_OF_ENCODER_OPTION");
         }
      }
   }
}

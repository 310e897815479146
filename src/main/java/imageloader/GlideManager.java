/*
 * Singleton that hooks extra handlers into the app's Glide registry and builds bitmap and GIF
 * decoders, an image cache and a stream encoder option from Glide's pools. getInstance supplies
 * the one object, and init fills its public fields from a Context.
 */
package imageloader;

import com.bumptech.glide.load.resource.bitmap.StreamBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import E2.j_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import codec.ImageCache;
import codec.PoolComponent;

import com.bumptech.glide.Glide;

import drawables.DrawableHandler;

import gif.GifHandler;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.model.StreamEncoder;

public final class GlideManager {
   public static GlideManager instance;
   public com.bumptech.glide.Registry registry;
   public Glide glide;
   public j_2 gifDecoder;
   public StreamBitmapDecoder bitmapDecoder;
   public ImageCache cache;
   public Resources resources;

   /**
    * Synchronized so concurrent first calls create only one instance.
    */
   public static synchronized GlideManager getInstance() {
      if (instance == null) {
         instance = new GlideManager();
      }

      return instance;
   }

   public final void init(Context context) {
      // A null context leaves everything as it was.
      if (context != null) {
         // Setup runs only while glide or registry is unset, so later calls with any context do
         // nothing.
         if (glide == null || registry == null) {
            glide = Glide.get(context);
            registry = glide.d;
            resources = context.getResources();
            registry.g(Drawable.class, new DrawableHandler());
            registry.g(E2.c_2.class, new GifHandler());
            registry.h(new PoolComponent(glide.e));
            // The decoder null checks keep existing decoders if setup runs again, while the cache
            // and stream option are rebuilt each time.
            if (bitmapDecoder == null) {
               Downsampler decoder = new Downsampler(
                  this.registry.e(), context.getResources().getDisplayMetrics(), glide.a, glide.e
               );
               bitmapDecoder = new StreamBitmapDecoder(decoder, glide.e);
            }

            if (gifDecoder == null) {
               E2.a_2 factory = new E2.a_2(context, this.registry.e(), glide.a, glide.e);
               gifDecoder = new j_2(this.registry.e(), factory, glide.e);
            }

            // This ArrayPool, glide.e, is shared by the pool component, both decoders, the cache
            // and the stream encoder.
            ArrayPool arrayPool = glide.e;
            cache = new ImageCache(arrayPool);
            GlideFlags.streamOption = com.bumptech.glide.load.Option.a(new StreamEncoder(arrayPool), "com.dj.FLAG_OF_ENCODER_OPTION");
         }
      }
   }
}

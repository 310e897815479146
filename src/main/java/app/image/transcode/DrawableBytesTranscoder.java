/*
 * Encodes a drawable resource to bytes, choosing by its runtime type: bitmap drawables go through
 * the JPEG transcoder, GIF drawables through the GIF transcoder, and any other drawable gives
 * null.
 */
package app.image.transcode;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
  public final BitmapPool bitmapPool;
  public final BitmapJpegTranscoder bitmapBytesTranscoder;
  public final GifDrawableBytesTranscoder gifBytesTranscoder;

  public DrawableBytesTranscoder(@NonNull BitmapPool bitmapPool, @NonNull BitmapJpegTranscoder bitmapBytesTranscoder, @NonNull GifDrawableBytesTranscoder gifBytesTranscoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapBytesTranscoder = bitmapBytesTranscoder;
    this.gifBytesTranscoder = gifBytesTranscoder;
  }

  @Override
  public final Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
    Drawable drawable = toTranscode.get();
    if (drawable instanceof BitmapDrawable) {
      // The bitmap is wrapped with the pool so that the JPEG transcoder recycles this wrapper and
      // not the caller's drawable resource.
      BitmapResource bitmapResource = BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool);
      return bitmapBytesTranscoder.transcode(bitmapResource, options);
    } else if (drawable instanceof GifDrawable) {
      // The double cast is unchecked; it holds because the instanceof test above confirmed that
      // the contents are a GifDrawable.
      return gifBytesTranscoder.transcode((Resource<GifDrawable>)(Resource<?>) toTranscode, options);
    }
    return null;
  }
}

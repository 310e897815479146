/*
 * Converts a bitmap resource into a lazily created BitmapDrawable resource built against the
 * Resources given at construction.
 */
package app.image.transcode;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public final class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
  public final Resources resources;

  public BitmapDrawableTranscoder(@NonNull Resources resources) {
    this.resources = resources;
  }

  @Override
  public final Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
    // A null input gives null here, before the input reaches the wrapper.
    if (toTranscode == null) return null;
    // This wraps the bitmap without converting it; the drawable is only made when the returned
    // resource is read.
    return LazyBitmapDrawableResource.obtain(resources, toTranscode);
  }
}

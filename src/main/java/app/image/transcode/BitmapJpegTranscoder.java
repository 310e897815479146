/*
 * Compresses a bitmap resource to JPEG bytes at full quality, then recycles the input resource and
 * returns the bytes wrapped in a new resource.
 */
package app.image.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public final class BitmapJpegTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
  public final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
  public final int quality = 100;

  @Override
  public final Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
    Bitmap bitmap = toTranscode.get();
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    bitmap.compress(compressFormat, quality, os);
    // Recycling comes only after compress has written every byte to the stream, and afterwards the
    // caller must not reuse the input resource.
    toTranscode.recycle();
    return new BytesResource(os.toByteArray());
  }
}

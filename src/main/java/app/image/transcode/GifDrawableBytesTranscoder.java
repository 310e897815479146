/*
 * Copies the data behind a GIF drawable into a byte array and returns it as a bytes resource; the
 * input resource is not recycled.
 */
package app.image.transcode;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public final class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
  @Override
  public final Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode, @NonNull Options options) {
    GifDrawable gifData = toTranscode.get();
    // The view keeps its own position, so reading from it leaves the drawable's buffer untouched.
    ByteBuffer buffer = gifData.getBuffer().asReadOnlyBuffer();

    byte[] data;
    if (!buffer.isReadOnly() && buffer.hasArray() && buffer.arrayOffset() == 0 && buffer.limit() == buffer.array().length) {
      // The backing array covers the whole buffer, so it can be used as is
      data = buffer.array();
    } else {
      ByteBuffer copyBuffer = buffer.asReadOnlyBuffer();
      data = new byte[copyBuffer.limit()];
      ((Buffer) copyBuffer).position(0);
      copyBuffer.get(data);
    }

    return new BytesResource(data);
  }
}

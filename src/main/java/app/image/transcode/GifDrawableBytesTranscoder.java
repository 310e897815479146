package app.image.transcode;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * Takes bytes from the GIF decoder's buffer instead of re-encoding frames.
 */
public final class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
  @Override
  public final Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode, @NonNull Options options) {
    GifDrawable gifData = toTranscode.get();
    // A read-only view has its own position and limit, so the decoder's buffer state is left
    // untouched.
    ByteBuffer buffer = gifData.state.frameLoader.gifDecoder.buffer.asReadOnlyBuffer();
    // Reading the shared reference initializes ByteBufferUtil
    AtomicReference bufferRef = ByteBufferUtil.bufferRef;

    ByteBufferUtil.ArraySlice slice;
    if (!buffer.isReadOnly() && buffer.hasArray()) {
      slice = new ByteBufferUtil.ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit());
    } else {
      slice = null;
    }

    byte[] data;
    if (slice != null && slice.offset == 0 && slice.limit == slice.data.length) {
      // The backing array covers the whole buffer, so it can be used as is
      data = buffer.array();
    } else {
      // Copies from index 0 up to limit, whatever the current position is.
      ByteBuffer copyBuffer = buffer.asReadOnlyBuffer();
      // The array length equals limit, so get fills it exactly.
      data = new byte[copyBuffer.limit()];
      ((Buffer) copyBuffer).position(0);
      copyBuffer.get(data);
    }

    return new BytesResource(data);
  }
}

/*
 * Contract for turning a resource of one type into a resource of another, given the load options.
 */
package app.image.transcode;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceTranscoder<Z, R> {
  Resource<R> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options);
}

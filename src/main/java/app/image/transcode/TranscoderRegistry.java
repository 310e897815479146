/*
 * Holds transcoder entries, each pairing a source class and a target class with a transcoder, and
 * reports which target classes a source can reach.
 */
package app.image.transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class TranscoderRegistry {
  public final ArrayList<TranscoderEntry<?, ?>> entries = new ArrayList<>();

  @NonNull
  public final synchronized <Z, R> ArrayList<Class<R>> getTranscodeClasses(@NonNull Class<Z> sourceClass, @NonNull Class<R> targetClass) {
    ArrayList<Class<R>> transcodeClasses = new ArrayList<>();

    // A source that is already assignable to the target needs no transcoder, so the target alone
    // is returned without scanning the entries.
    if (targetClass.isAssignableFrom(sourceClass)) {
      transcodeClasses.add(targetClass);
      return transcodeClasses;
    }

    for (TranscoderEntry<?, ?> entry : entries) {
      if (entry.dataClass.isAssignableFrom(sourceClass) && targetClass.isAssignableFrom(entry.resourceClass)) {
        // The target is added once for each matching entry, so two matches give two copies; an
        // empty list means no route exists.
        transcodeClasses.add(targetClass);
      }
    }

    return transcodeClasses;
  }

  public static final class TranscoderEntry<Z, R> {
    public final Class<Z> dataClass;
    public final Class <R> resourceClass;
    public final ResourceTranscoder<Z, R> transcoder;

    public TranscoderEntry(@NonNull Class<Z> dataClass, @NonNull Class<R> resourceClass, @NonNull ResourceTranscoder<Z, R> transcoder) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.transcoder = transcoder;
    }
  }
}

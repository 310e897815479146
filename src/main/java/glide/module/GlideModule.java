/*
 * Contract for a Glide module that registers components and initializes; GlideModuleLoader builds
 * implementations of it from class names.
 */
package glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

@SuppressWarnings({"unused", "WeakerAccess"})
@Deprecated
public interface GlideModule {
  void registerComponents(
      @NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);

  void initialize();
}

/*
 * Base for Glide modules; subclasses such as BaseGlideModule override registerComponents to add
 * components to the Glide Registry.
 */
package glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class ComponentGlideModule {
  /** Registers no custom components by default */
  public void registerComponents(
      @NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) { }
}

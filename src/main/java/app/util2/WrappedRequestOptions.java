/*
 * RequestOptions subclass whose overrides return WrappedRequestOptions, so chained calls keep the
 * subclass type; GlideRequestManager converts plain options into it through applyOptions before
 * passing them on. Most overrides cast the inherited result, clone and c_5 share one inherited
 * copy path, and i changes this object in place.
 */
package app.util2;

import androidx.annotation.NonNull;

public final class WrappedRequestOptions extends com.bumptech.glide.request.RequestOptions {
   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions a(@NonNull com.bumptech.glide.request.BaseRequestOptions other) {
      // Narrows the merged result; it matches applyOptions below except for the parameter type.
      return (WrappedRequestOptions)super.a(other);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions b() {
      return (WrappedRequestOptions)super.b();
   }

   @Override
   public final com.bumptech.glide.request.BaseRequestOptions c_5() {
      // clone and c_5 both return super.c_5's result.
      return (WrappedRequestOptions)super.c_5();
   }

   @Override
   public final Object clone() {
      // clone bypasses Object.clone and reuses super.c_5, whose result must be a
      // WrappedRequestOptions for the cast to hold.
      return (WrappedRequestOptions)super.c_5();
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions d(@NonNull Class type) {
      return (WrappedRequestOptions)super.d(type);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions e(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
      return (WrappedRequestOptions)super.e(strategy);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions f(@NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
      return (WrappedRequestOptions)super.f(strategy);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions g(int value) {
      return (WrappedRequestOptions)super.g(value);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions i() {
      // Sets the inherited field B and returns this same object; no copy is made.
      this.B = true;
      return this;
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions j() {
      return (WrappedRequestOptions)super.j();
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions k() {
      return (WrappedRequestOptions)super.k();
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions l() {
      return (WrappedRequestOptions)super.l();
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions n(int width, int height) {
      return (WrappedRequestOptions)super.n(width, height);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions o(int value) {
      return (WrappedRequestOptions)super.o(value);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions p() {
      return (WrappedRequestOptions)super.p();
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions s(@NonNull com.bumptech.glide.load.Option option, @NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy value) {
      return (WrappedRequestOptions)super.s(option, value);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions t(@NonNull com.bumptech.glide.load.Key key) {
      return (WrappedRequestOptions)super.t(key);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions u() {
      return (WrappedRequestOptions)super.u();
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions w(@NonNull com.bumptech.glide.load.Transformation transformation) {
      throw null;
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions y() {
      return (WrappedRequestOptions)super.y();
   }

   /**
    * Merges the given options into this object through the inherited a and returns it narrowed;
    * GlideRequestManager.t calls it on a fresh instance, so the result is the given options
    * applied over a new instance's defaults.
    */
   @NonNull
   public final WrappedRequestOptions applyOptions(@NonNull com.bumptech.glide.request.RequestOptions options) {
      return (WrappedRequestOptions)super.a(options);
   }
}

/*
 * Glide RequestBuilder subclass whose overrides return TypedRequestBuilder, so chained option
 * calls keep the subclass type. Most overrides call the inherited method and cast the result. A
 * few route differently: the Uri, Object and String model setters go through J, the copy methods
 * share one inherited path, i changes this builder in place, and w calls x. GlideRequestManager
 * creates instances through the four-argument constructor.
 */
package app.util2;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

public final class TypedRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder {
   public TypedRequestBuilder() {
      super(null, null, null, null);
      throw null;
   }

   /**
    * Both A_4 and a below reach super.A_4, so merging options behaves the same under either name.
    */
   @Override
   @NonNull
   public final com.bumptech.glide.RequestBuilder A_4(@NonNull com.bumptech.glide.request.BaseRequestOptions options) {
      return (TypedRequestBuilder)super.A_4(options);
   }

   @Override
   public final com.bumptech.glide.RequestBuilder C_4() {
      // C_4, c_5 and clone all return super.C_4's result, so every copy path gives the same kind
      // of builder.
      return (TypedRequestBuilder)super.C_4();
   }

   @Override
   @NonNull
   public final com.bumptech.glide.RequestBuilder F(Uri uri) {
      // Uri, Object and String models all pass through this.J, while the Integer model at G uses
      // the inherited G.
      return (TypedRequestBuilder)this.J(uri);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.RequestBuilder G(Integer resourceId) {
      return (TypedRequestBuilder)super.G(resourceId);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.RequestBuilder H(Object model) {
      return (TypedRequestBuilder)this.J(model);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.RequestBuilder I(String path) {
      return (TypedRequestBuilder)this.J(path);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions a(@NonNull com.bumptech.glide.request.BaseRequestOptions other) {
      // Calls super.A_4 rather than super.a, so this override matches A_4.
      return (TypedRequestBuilder)super.A_4(other);
   }

   @Override
   public final com.bumptech.glide.request.BaseRequestOptions c_5() {
      return (TypedRequestBuilder)super.C_4();
   }

   @Override
   public final Object clone() {
      // clone skips Object.clone and reuses super.C_4; the cast holds only if that returns a
      // TypedRequestBuilder.
      return (TypedRequestBuilder)super.C_4();
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions d(@NonNull Class type) {
      return (TypedRequestBuilder)super.d(type);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions e(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
      return (TypedRequestBuilder)super.e(strategy);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions f(@NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
      return (TypedRequestBuilder)super.f(strategy);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions g(int value) {
      return (TypedRequestBuilder)super.g(value);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions i() {
      // Sets the inherited field B and returns this same builder, with no copy and no call to the
      // superclass.
      this.B = true;
      return this;
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions j() {
      return (TypedRequestBuilder)super.j();
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions k() {
      return (TypedRequestBuilder)super.k();
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions l() {
      return (TypedRequestBuilder)super.l();
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions n(int width, int height) {
      return (TypedRequestBuilder)super.n(width, height);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions o(int value) {
      return (TypedRequestBuilder)super.o(value);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions p() {
      return (TypedRequestBuilder)super.p();
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions s(@NonNull com.bumptech.glide.load.Option option, @NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy value) {
      return (TypedRequestBuilder)super.s(option, value);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions t(@NonNull com.bumptech.glide.load.Key key) {
      return (TypedRequestBuilder)super.t(key);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions u() {
      return (TypedRequestBuilder)super.u();
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions w(@NonNull com.bumptech.glide.load.Transformation transformation) {
      // Always passes true as the second argument of x.
      return (TypedRequestBuilder)this.x(transformation, true);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.request.BaseRequestOptions y() {
      return (TypedRequestBuilder)super.y();
   }

   @Override
   @NonNull
   public final com.bumptech.glide.RequestBuilder z(com.bumptech.glide.request.RequestListener listener) {
      return (TypedRequestBuilder)super.z(listener);
   }

   /**
    * Used by GlideRequestManager.j with the manager itself as requestManager and the requested
    * resource class as transcodeClass.
    */
   public TypedRequestBuilder(com.bumptech.glide.Glide glide, com.bumptech.glide.l_2 requestManager, Class transcodeClass, Context context) {
      super(glide, requestManager, transcodeClass, context);
   }
}

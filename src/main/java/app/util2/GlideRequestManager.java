/*
 * Glide request manager whose builders are TypedRequestBuilder and whose options passed to t reach
 * the base class as WrappedRequestOptions. The factory method j builds each typed builder, l
 * reuses it for Drawable, and the other overrides narrow inherited builders to the subclass type.
 */
package app.util2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;

public final class GlideRequestManager extends com.bumptech.glide.l_2 {
   @Override
   @NonNull
   public final com.bumptech.glide.RequestBuilder j(@NonNull Class resourceClass) {
      // The constructor receives this.a, this manager, the requested class and this.b, in the
      // positions TypedRequestBuilder names glide, requestManager, transcodeClass and context.
      return new TypedRequestBuilder(this.a, this, resourceClass, this.b);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.RequestBuilder k() {
      // The cast succeeds only when the inherited builder is a TypedRequestBuilder; the same holds
      // for n, o, p and q below.
      return (TypedRequestBuilder)super.k();
   }

   @Override
   @NonNull
   public final com.bumptech.glide.RequestBuilder l() {
      return (TypedRequestBuilder)this.j(Drawable.class);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.RequestBuilder n(Uri uri) {
      return (TypedRequestBuilder)super.n(uri);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.RequestBuilder o(Integer resourceId) {
      return (TypedRequestBuilder)super.o(resourceId);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.RequestBuilder p(Object model) {
      return (TypedRequestBuilder)super.p(model);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.RequestBuilder q(String path) {
      return (TypedRequestBuilder)super.q(path);
   }

   @Override
   public final void t(@NonNull com.bumptech.glide.request.RequestOptions options) {
      // Options that are already WrappedRequestOptions pass unchanged; any other RequestOptions
      // are copied into a new WrappedRequestOptions through applyOptions, so the base class gets
      // that type in both branches.
      if (options instanceof WrappedRequestOptions) {
         super.t(options);
      } else {
         super.t((new WrappedRequestOptions()).applyOptions(options));
      }

   }

   public GlideRequestManager(com.bumptech.glide.Glide glide, G2.g_2 lifecycle, G2.l_2 treeNode, Context context) {
      super(glide, lifecycle, treeNode, context);
   }
}

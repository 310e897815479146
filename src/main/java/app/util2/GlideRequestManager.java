package app.util2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;

public final class GlideRequestManager extends com.bumptech.glide.l_2 {
   @Override
   @NonNull
   public final com.bumptech.glide.k_2 j(@NonNull Class resourceClass) {
      return new TypedRequestBuilder(this.a, this, resourceClass, this.b);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.k_2 k() {
      return (TypedRequestBuilder)super.k();
   }

   @Override
   @NonNull
   public final com.bumptech.glide.k_2 l() {
      return (TypedRequestBuilder)this.j(Drawable.class);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.k_2 n(Uri uri) {
      return (TypedRequestBuilder)super.n(uri);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.k_2 o(Integer resourceId) {
      return (TypedRequestBuilder)super.o(resourceId);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.k_2 p(Object model) {
      return (TypedRequestBuilder)super.p(model);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.k_2 q(String path) {
      return (TypedRequestBuilder)super.q(path);
   }

   @Override
   public final void t(@NonNull J2.f_2 options) {
      if (options instanceof WrappedRequestOptions) {
         super.t(options);
      } else {
         super.t((new WrappedRequestOptions()).applyOptions(options));
      }

   }

   public GlideRequestManager(com.bumptech.glide.c_2 glide, G2.g_2 lifecycle, G2.l_2 treeNode, Context context) {
      super(glide, lifecycle, treeNode, context);
   }
}

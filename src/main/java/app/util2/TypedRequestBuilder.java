package app.util2;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

public final class TypedRequestBuilder<TranscodeType> extends com.bumptech.glide.k_2 {
   public TypedRequestBuilder() {
      super(null, null, null, null);
      throw null;
   }

   @Override
   @NonNull
   public final com.bumptech.glide.k_2 A_4(@NonNull J2.a_2 options) {
      return (TypedRequestBuilder)super.A_4(options);
   }

   @Override
   public final com.bumptech.glide.k_2 C_4() {
      return (TypedRequestBuilder)super.C_4();
   }

   @Override
   @NonNull
   public final com.bumptech.glide.k_2 F(Uri uri) {
      return (TypedRequestBuilder)this.J(uri);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.k_2 G(Integer resourceId) {
      return (TypedRequestBuilder)super.G(resourceId);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.k_2 H(Object model) {
      return (TypedRequestBuilder)this.J(model);
   }

   @Override
   @NonNull
   public final com.bumptech.glide.k_2 I(String path) {
      return (TypedRequestBuilder)this.J(path);
   }

   @Override
   @NonNull
   public final J2.a_2 a(@NonNull J2.a_2 other) {
      return (TypedRequestBuilder)super.A_4(other);
   }

   @Override
   public final J2.a_2 c_5() {
      return (TypedRequestBuilder)super.C_4();
   }

   @Override
   public final Object clone() {
      return (TypedRequestBuilder)super.C_4();
   }

   @Override
   @NonNull
   public final J2.a_2 d(@NonNull Class type) {
      return (TypedRequestBuilder)super.d(type);
   }

   @Override
   @NonNull
   public final J2.a_2 e(@NonNull t2.k_2 strategy) {
      return (TypedRequestBuilder)super.e(strategy);
   }

   @Override
   @NonNull
   public final J2.a_2 f(@NonNull A2.o_2 strategy) {
      return (TypedRequestBuilder)super.f(strategy);
   }

   @Override
   @NonNull
   public final J2.a_2 g(int value) {
      return (TypedRequestBuilder)super.g(value);
   }

   @Override
   @NonNull
   public final J2.a_2 i() {
      this.B = true;
      return this;
   }

   @Override
   @NonNull
   public final J2.a_2 j() {
      return (TypedRequestBuilder)super.j();
   }

   @Override
   @NonNull
   public final J2.a_2 k() {
      return (TypedRequestBuilder)super.k();
   }

   @Override
   @NonNull
   public final J2.a_2 l() {
      return (TypedRequestBuilder)super.l();
   }

   @Override
   @NonNull
   public final J2.a_2 n(int width, int height) {
      return (TypedRequestBuilder)super.n(width, height);
   }

   @Override
   @NonNull
   public final J2.a_2 o(int value) {
      return (TypedRequestBuilder)super.o(value);
   }

   @Override
   @NonNull
   public final J2.a_2 p() {
      return (TypedRequestBuilder)super.p();
   }

   @Override
   @NonNull
   public final J2.a_2 s(@NonNull r2.g_2 option, @NonNull A2.o_2 value) {
      return (TypedRequestBuilder)super.s(option, value);
   }

   @Override
   @NonNull
   public final J2.a_2 t(@NonNull r2.f_2 key) {
      return (TypedRequestBuilder)super.t(key);
   }

   @Override
   @NonNull
   public final J2.a_2 u() {
      return (TypedRequestBuilder)super.u();
   }

   @Override
   @NonNull
   public final J2.a_2 w(@NonNull r2.l_2 transformation) {
      return (TypedRequestBuilder)this.x(transformation, true);
   }

   @Override
   @NonNull
   public final J2.a_2 y() {
      return (TypedRequestBuilder)super.y();
   }

   @Override
   @NonNull
   public final com.bumptech.glide.k_2 z(J2.e_2 listener) {
      return (TypedRequestBuilder)super.z(listener);
   }

   public TypedRequestBuilder(com.bumptech.glide.c_2 glide, com.bumptech.glide.l_2 requestManager, Class transcodeClass, Context context) {
      super(glide, requestManager, transcodeClass, context);
   }
}

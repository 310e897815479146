package app.util2;

import androidx.annotation.NonNull;

public final class WrappedRequestOptions extends J2.f_2 {
   @Override
   @NonNull
   public final J2.a_2 a(@NonNull J2.a_2 other) {
      return (WrappedRequestOptions)super.a(other);
   }

   @Override
   @NonNull
   public final J2.a_2 b() {
      return (WrappedRequestOptions)super.b();
   }

   @Override
   public final J2.a_2 c_5() {
      return (WrappedRequestOptions)super.c_5();
   }

   @Override
   public final Object clone() {
      return (WrappedRequestOptions)super.c_5();
   }

   @Override
   @NonNull
   public final J2.a_2 d(@NonNull Class type) {
      return (WrappedRequestOptions)super.d(type);
   }

   @Override
   @NonNull
   public final J2.a_2 e(@NonNull t2.k_2 strategy) {
      return (WrappedRequestOptions)super.e(strategy);
   }

   @Override
   @NonNull
   public final J2.a_2 f(@NonNull A2.o_2 strategy) {
      return (WrappedRequestOptions)super.f(strategy);
   }

   @Override
   @NonNull
   public final J2.a_2 g(int value) {
      return (WrappedRequestOptions)super.g(value);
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
      return (WrappedRequestOptions)super.j();
   }

   @Override
   @NonNull
   public final J2.a_2 k() {
      return (WrappedRequestOptions)super.k();
   }

   @Override
   @NonNull
   public final J2.a_2 l() {
      return (WrappedRequestOptions)super.l();
   }

   @Override
   @NonNull
   public final J2.a_2 n(int width, int height) {
      return (WrappedRequestOptions)super.n(width, height);
   }

   @Override
   @NonNull
   public final J2.a_2 o(int value) {
      return (WrappedRequestOptions)super.o(value);
   }

   @Override
   @NonNull
   public final J2.a_2 p() {
      return (WrappedRequestOptions)super.p();
   }

   @Override
   @NonNull
   public final J2.a_2 s(@NonNull r2.g_2 option, @NonNull A2.o_2 value) {
      return (WrappedRequestOptions)super.s(option, value);
   }

   @Override
   @NonNull
   public final J2.a_2 t(@NonNull r2.f_2 key) {
      return (WrappedRequestOptions)super.t(key);
   }

   @Override
   @NonNull
   public final J2.a_2 u() {
      return (WrappedRequestOptions)super.u();
   }

   @Override
   @NonNull
   public final J2.a_2 w(@NonNull r2.l_2 transformation) {
      throw null;
   }

   @Override
   @NonNull
   public final J2.a_2 y() {
      return (WrappedRequestOptions)super.y();
   }

   @NonNull
   public final WrappedRequestOptions applyOptions(@NonNull J2.f_2 options) {
      return (WrappedRequestOptions)super.a(options);
   }
}

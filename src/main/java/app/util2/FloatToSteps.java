/*
 * Kotlin function that turns a Float into an Integer via Formatter.Companion.format and Gc.b_2.a,
 * then passes that Integer to the stored callback.
 */
package app.util2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatToSteps implements Function1 {
   public final Context context;
   public final Function1 callback;

   public FloatToSteps(Context context, Function1 callback) {
      this.context = context;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      // Unboxing means a null input throws NullPointerException before formatting.
      float floatValue = (Float)value;
      // Formatting needs the stored Context, so the function keeps it for its whole life.
      Integer steps = Gc.b_2.a(Formatter.Companion.format(this.context, floatValue));
      this.callback.invoke(steps);
      return Unit.INSTANCE;
   }
}

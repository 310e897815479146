/*
 * Kotlin one-argument function that accepts a Long and always returns Unit.
 */
package app.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreLong implements Function1 {
   @Override
   public final Object invoke(Object input) {
      Long value = (Long)input;
      return Unit.INSTANCE;
   }
}

package app.util2;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

public final class NumberUtils {
   @NotNull
   public static final Integer[] presetValues = new Integer[]{50, 100, 200, 300, 500};
   @NotNull
   public static final Integer[] presetSteps = new Integer[]{1, 3, 6, 10, 16};

   public static float percentage(int value, int total) {
      if (value != 0) {
         double ratio = (float)value * 100 / total;
         try {
            // two decimals, rounded half up
            return (float)new BigDecimal(ratio).setScale(2, 4).doubleValue();
         } catch (Exception e) {
            // NaN or infinite ratio, treated as zero
         }
      }
      return 0.0F;
   }

   // a date code yyyyMMdd from its parts, as ContinuousDayLoader builds today's: yearPart (year * 10000) + month * factor + day
   public static long combine(long month, int factor, long yearPart, int day) {
      return yearPart + month * factor + day;
   }
}

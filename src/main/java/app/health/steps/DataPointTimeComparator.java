package app.health.steps;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DataPointTimeComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((v0.g_2)first).b, ((v0.g_2)second).b);
   }
}

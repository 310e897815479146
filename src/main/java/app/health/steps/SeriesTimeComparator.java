/*
 * Orders duration-grouped aggregation results ascending by getStartTime through compareValues; any
 * other element type fails with a ClassCastException.
 */
package app.health.steps;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SeriesTimeComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((androidx.health.connect.client.aggregate.AggregationResultGroupedByDuration)first).getStartTime(), ((androidx.health.connect.client.aggregate.AggregationResultGroupedByDuration)second).getStartTime());
   }
}

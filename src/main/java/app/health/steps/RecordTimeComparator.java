/*
 * Orders StepsInfo entries ascending by their time field using Kotlin's compareValues.
 */
package app.health.steps;

import app.data.StepsInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class RecordTimeComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((StepsInfo)first).time, ((StepsInfo)second).time);
   }
}

/*
 * Creates a floors climbed record builder from metadata, a time range and a double floor count;
 * the two other methods have empty bodies.
 */
package app.healthconnect.builders;

import android.health.connect.datatypes.FloorsClimbedRecord;
import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public final class FloorsClimbedBuilders {

    public static FloorsClimbedRecord.Builder newFloorsClimbedRecordBuilder(
            Metadata metadata, Instant startTime, Instant endTime, double floors) {
        return new FloorsClimbedRecord.Builder(metadata, startTime, endTime, floors);
    }

    public static void doNothing() {}

    public static void noOp() {}
}

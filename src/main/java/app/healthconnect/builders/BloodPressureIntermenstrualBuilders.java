/*
 * Wraps Health Connect builder calls: it creates a blood pressure record builder and sets the zone
 * offset on an existing intermenstrual bleeding builder, keeping no state between calls.
 */
package app.healthconnect.builders;

import android.health.connect.datatypes.BloodPressureRecord;
import android.health.connect.datatypes.IntermenstrualBleedingRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Pressure;

import java.time.Instant;
import java.time.ZoneOffset;

/**
 * Builders for Health Connect blood pressure and intermenstrual bleeding records.
 */
public final class BloodPressureIntermenstrualBuilders {

    public static BloodPressureRecord.Builder newBloodPressureRecordBuilder(
            Metadata metadata,
            Instant time,
            int bodyPosition,
            Pressure systolic,
            Pressure diastolic,
            int measurementLocation) {
        // The constructor takes measurement location third and body position last, the reverse of
        // this method's parameter order, so each int reaches the slot its name matches.
        return new BloodPressureRecord.Builder(metadata,
                time,
                measurementLocation,
                systolic,
                diastolic,
                bodyPosition);
    }

    public static void setIntermenstrualZoneOffset(
            IntermenstrualBleedingRecord.Builder builder, ZoneOffset offset) {
        builder.setZoneOffset(offset);
    }

    public static void doNothing() {}
}

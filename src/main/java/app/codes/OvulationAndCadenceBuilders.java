/*
 * Creates ovulation test builders and sets the start zone offset on a steps cadence builder,
 * passing every argument unchanged.
 */
package app.codes;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.OvulationTestRecord;
import android.health.connect.datatypes.StepsCadenceRecord;

import java.time.Instant;
import java.time.ZoneOffset;

// Ovulation test builder construction and StepsCadence startZoneOffset
public final class OvulationAndCadenceBuilders {
    /**
     * resultCode is the int result, passed third after the metadata and the test time.
     */
    public static OvulationTestRecord.Builder newOvulationTestBuilder(Metadata md, Instant time, int resultCode) {
        return new OvulationTestRecord.Builder(md, time, resultCode);
    }

    public static void applyStartZoneOffset(StepsCadenceRecord.Builder b, ZoneOffset v) { b.setStartZoneOffset(v); }
}

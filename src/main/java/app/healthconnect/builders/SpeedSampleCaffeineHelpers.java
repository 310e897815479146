/*
 * Creates a speed sample from a velocity and an instant, and sets the caffeine mass on a nutrition
 * builder. Samples like this one can go into the list passed to the speed record builder in the
 * topics helpers.
 */
package app.healthconnect.builders;

import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.SpeedRecord;
import android.health.connect.datatypes.units.Mass;
import android.health.connect.datatypes.units.Velocity;

import java.time.Instant;

/**
 * Helpers for SpeedRecord samples and nutrition caffeine property.
 */
public final class SpeedSampleCaffeineHelpers {

    public static SpeedRecord.SpeedRecordSample newSpeedRecordSample(
            Velocity speed, Instant time) {
        return new SpeedRecord.SpeedRecordSample(speed, time);
    }

    public static void setCaffeine(NutritionRecord.Builder builder, Mass value) {
        builder.setCaffeine(value);
    }
}

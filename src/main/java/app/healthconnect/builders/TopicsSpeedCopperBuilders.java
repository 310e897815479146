/*
 * Creates an ad services topics request builder and a speed record builder, and sets the copper
 * mass on a nutrition builder. The speed builder takes its samples up front as a raw list, such as
 * samples made by the speed sample helper.
 */
package app.healthconnect.builders;

import android.adservices.topics.GetTopicsRequest;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.SpeedRecord;
import android.health.connect.datatypes.units.Mass;

import java.time.Instant;
import java.util.ArrayList;

/**
 * GetTopicsRequest, SpeedRecord.Builder, and Copper helpers.
 */
public final class TopicsSpeedCopperBuilders {

    /**
     * Builder factory for topics requests.
     */
    public static GetTopicsRequest.Builder newGetTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    /**
     * Builder constructor for SpeedRecord.
     */
    public static SpeedRecord.Builder newSpeedRecordBuilder(
            Metadata metadata,
            Instant startTime,
            Instant endTime,
            ArrayList samples) {
        // The parameter is a raw ArrayList, so the element type of the list is not checked at
        // compile time.
        return new SpeedRecord.Builder(metadata, startTime, endTime, samples);
    }

    /**
     * Copper setter.
     */
    public static void setCopper(NutritionRecord.Builder builder, Mass value) {
        builder.setCopper(value);
    }
}

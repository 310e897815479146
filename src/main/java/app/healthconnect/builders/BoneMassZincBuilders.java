/*
 * Starts a bone mass record builder, starts an empty data origin builder for the caller to fill,
 * and sets the zinc amount on a nutrition builder that is passed in.
 */
package app.healthconnect.builders;

import android.health.connect.datatypes.BoneMassRecord;
import android.health.connect.datatypes.DataOrigin;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.units.Mass;

import java.time.Instant;

/**
 * Health Connect builder/factory utilities for bone mass, data origin and nutrition.
 */
public final class BoneMassZincBuilders {

    public static BoneMassRecord.Builder newBoneMassRecordBuilder(
            Metadata metadata, Instant time, Mass mass) {
        return new BoneMassRecord.Builder(metadata, time, mass);
    }

    /**
     * DataOrigin builder factory.
     */
    public static DataOrigin.Builder newDataOriginBuilder() {
        return new DataOrigin.Builder();
    }

    /**
     * Zinc setter.
     */
    public static void setZinc(NutritionRecord.Builder builder, Mass zinc) {
        // Changes the caller's builder in place and returns nothing, so the zinc value shows up
        // only in records built from that builder afterwards.
        builder.setZinc(zinc);
    }
}

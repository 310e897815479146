/*
 * Sets the manufacturer string on a device builder and the vitamin B6 mass on a nutrition builder,
 * both in place; the third method has an empty body.
 */
package app.healthconnect.builders;

import android.health.connect.datatypes.Device;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.units.Mass;

/**
 * Manufacturer and Vitamin B6 setter builders.
 */
public final class ManufacturerVitaminB6Setters {

    public static void setDeviceManufacturer(Device.Builder builder, String manufacturer) {
        builder.setManufacturer(manufacturer);
    }

    public static void setVitaminB6(NutritionRecord.Builder builder, Mass value) {
        builder.setVitaminB6(value);
    }

    public static void doNothing() {
        return;
    }
}

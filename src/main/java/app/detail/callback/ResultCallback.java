package app.detail.callback;

import app.fasting.db.FoodConverters;

import androidx.annotation.NonNull;

/**
 * A callback interface that receives a {@link FoodConverters} value.
 */
public interface ResultCallback {

    /**
     * Called with the result.
     * 
     * @param result The data payload.
     */
    void onResult(@NonNull FoodConverters result);
}

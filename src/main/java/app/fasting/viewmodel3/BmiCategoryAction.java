/*
 * Divides the received number by the square of the stored height, rounds the result to one decimal
 * and records a category from 1 to 4 as a user analytics property.
 */
package app.fasting.viewmodel3;

import app.math.MathUtil;

import app.analytics3.AnalyticsLogger;
import app.text.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BmiCategoryAction implements Function1 {
    public final float height;

    public BmiCategoryAction(float height) {
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj) {
        float floatValue = ((Number) obj).floatValue();
        float ratio = floatValue / (this.height * this.height);
        // Multiplying by 10 before rounding and dividing by 10.0f afterwards keeps one decimal.
        // For example, a value of 70 with height 1.75 gives 22.857..., so 228.57... goes to
        // roundToInt, and the result over 10 falls between 18.5 and 25.
        float bmi = MathUtil.roundToInt(ratio * 10) / 10.0f;
        // The thresholds are tested from the highest down, so each value takes the first bound it
        // reaches, and anything below 18.5 stays 1.
        int category = 1;
        if (bmi >= 30.0f) {
            category = 4;
        } else if (bmi >= 25.0f) {
            category = 3;
        } else if (bmi >= 18.5f) {
            category = 2;
        }
        // The category is sent as its decimal text, such as "3".
        AnalyticsLogger.setUserProperty(StringDecoder.decode("", ""), "" + category);
        return Unit.INSTANCE;
    }
}

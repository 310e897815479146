/*
 * Zero-argument function whose behavior is chosen by the index fixed at construction. Index 0
 * returns a list of five decoded strings. Index 1 sends device parameters to the analytics logger
 * and returns Unit. Every other index returns the food preset DAO, or null when no preset database
 * is available.
 */
package app.guide;

import app.analytics3.AnalyticsLogger;
import app.fasting.db.PresetDbUtil;
import app.referrer.DeviceInfo;
import app.text.StringDecoder;
import valtaria.weightloss.fastingtracker.yazio.data.db.FoodPresetDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DataProviderFunction implements Function0 {
    public final int index;

    public DataProviderFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                return kotlin.collections.CollectionsKt.listOf(new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")});
            case 1:
                // The device parameter JSON is built first and passed as the content of the logged
                // event, whose name is decoded on the next line.
                String params = DeviceInfo.buildParamsJson();
                String decode = StringDecoder.decode("", "");
                AnalyticsLogger.logTypedContent(decode, params);
                return unit;
            default:
                FoodPresetDatabase presetDatabase = PresetDbUtil.getPresetDatabase();
                if (presetDatabase != null) {
                    return presetDatabase.getFoodPresetDao();
                }
                return null;
        }
    }
}

/*
 * Supplies one of four values on each invoke() call, picked by the selector fixed at construction:
 * a new AttributionReporter, a new filled, anti-aliased Paint, a check of the saved fasting
 * status, or a language-dependent title string.
 */
package app.referrer;

import app.fasting.viewmodel3.OnboardingViewModel2;

import app.prefs.AppSettings;

import app.model.FastingStatus2;

import app.text.StringDecoder;

import android.graphics.Paint;

// (foodsearch.PhotoListViewModel exists nowhere; the view-model form takes any owner)

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp;

import kotlin.jvm.functions.Function0;

public final class ConfigSupplier implements Function0 {

    // Selects which value invoke() supplies.
    public final int selector;

    public ConfigSupplier(int selector) {
        this.selector = selector;
    }

    /**
     * Fixes the selector at 2, the saved-status check.
     */
    public ConfigSupplier(Object viewModel) {
        selector = 2;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                return new AttributionReporter();
            }
            case 1: {
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setAntiAlias(true);
                return paint;
            }
            case 2: {
                // Settings are read afresh on each call, so the result follows the latest saved
                // status; it is true only when that status is STATUS_C.
                AppSettings settings = AppSettings.getInstance(FastingApp.getInstance());
                return settings.getSavedStatus() == FastingStatus2.STATUS_C;
            }
            // Every selector outside 0 to 2, negative ones included, lands here; for example, both
            // 3 and -1 return the title.
            default: {
                String title = OnboardingViewModel2.isFrenchLanguage() ? StringDecoder.decode("JGU8cDE=", "dSWikkXc") : StringDecoder.decode("PmE8ZQ==", "WuWAAScr");
                return title;
            }
        }
    }
}

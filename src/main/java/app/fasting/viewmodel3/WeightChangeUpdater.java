/*
 * Recomputes the ProgressStageViewModel's progress display from two weights. It stores both values
 * rounded, steps the stage by their difference, and then posts the title, subtitle, description,
 * action text, accent colour and a percentage to the view model's LiveData. The step has to come
 * first because all the later texts and the percentage read the stepped stage. The metric flag
 * chosen at construction decides whether metric or imperial stage values and unit text are used
 * throughout.
 */
package app.fasting.viewmodel3;

import android.graphics.Color;

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel;
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp;

import app.model.FastingSpeed;

import app.prefs.AppSettings;
import app.text.StringDecoder;
import app.util2.UiExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeightChangeUpdater implements Function2 {
    /**
     * The flag is fixed for each instance, so one updater always formats in the same unit system,
     * even if a setting changes later.
     */
    public final boolean $is_weight_metric;
    public final ProgressStageViewModel target;

    public WeightChangeUpdater(ProgressStageViewModel progressStageViewModel, boolean isMetric) {
        this.target = progressStageViewModel;
        this.$is_weight_metric = isMetric;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float floatValue = ((Number) obj).floatValue();
        float floatValue2 = ((Number) obj2).floatValue();
        ProgressStageViewModel progressStageViewModel = this.target;
        // Both inputs are stored rounded to two decimals, while the delta and the weight
        // comparison below use the unrounded values.
        progressStageViewModel.currentProgress = UiExtensionsKt.roundFloat(floatValue, 2);
        progressStageViewModel.targetProgress = UiExtensionsKt.roundFloat(floatValue2, 2);
        // The delta is the second value minus the first, so 72.5 followed by 70.0 gives -2.5. A
        // zero delta leaves the stage unchanged, so equal weights never call step.
        float delta = floatValue2 - floatValue;
        if (delta != 0.0f) {
            FastingSpeed.ProgressStageFactory progressStageFactory = FastingSpeed.factory;
            FastingSpeed fastingSpeed = progressStageViewModel.stage;
            progressStageFactory.getClass();
            progressStageViewModel.stage = FastingSpeed.ProgressStageFactory.step(fastingSpeed, delta);
        }
        boolean isMetric = this.$is_weight_metric;
        FastingSpeed currentStage = progressStageViewModel.stage;
        // This is read after the step, so the comparison uses the stage that the delta just
        // produced.
        float stageValue = isMetric ? currentStage.metricValue : currentStage.imperialValue;
        AppSettings.Companion companion = AppSettings.Companion;
        FastingApp fastingApp = FastingApp.instance;
        companion.getInstance(FastingApp.Companion.getInstance());
        // The returned int is used twice: to pick the title resource, one for a result of 1 and
        // another for every other result, and as the format argument of that title.
        int compareWeights = AppSettings.compareWeights(floatValue, floatValue2, stageValue);
        progressStageViewModel.titleText.postValue(BaseViewModel.getFormattedString(compareWeights == 1 ? 2131887382 : 2131887958, Integer.valueOf(compareWeights)));
        // Only space characters are trimmed from the two ends; other whitespace stays.
        String trailingText = kotlin.text.StringsKt.trim(BaseViewModel.getFormattedString(2131887952, ""), ' ');
        String prefixFirst;
        String prefixSecond;
        if (floatValue > floatValue2) {
            prefixFirst = "";
            prefixSecond = "";
        } else {
            prefixFirst = "";
            prefixSecond = "";
        }
        String prefix = StringDecoder.decode(prefixFirst, prefixSecond);
        FastingSpeed updatedStage = progressStageViewModel.stage;
        float updatedValue = isMetric ? updatedStage.metricValue : updatedStage.imperialValue;
        // The subtitle is the prefix, the stage value in the chosen system, the unit text, one
        // space and the trimmed trailing text. A stage value of 2.5 therefore appears as prefix +
        // "2.5" + unit + " " + trailing.
        String unit = BaseViewModel.getString2(isMetric ? 2131887027 : 2131887801);
        // postValue delivers on the main thread later, so when several posts land on one LiveData
        // in quick succession, observers may see only the last one.
        progressStageViewModel.subtitleText.postValue(prefix + updatedValue + unit + " " + trailingText);
        // Codes with the same magnitude and opposite sign post the same description resource but
        // different action text. Code 0, and any code outside -4 to 4, falls to the default
        // branch, which posts the same description and action resources as -1.
        switch (progressStageViewModel.stage.code) {
            case -4:
                progressStageViewModel.descriptionText.postValue(BaseViewModel.getString2(2131887126));
                progressStageViewModel.actionText.postValue(BaseViewModel.getString2(2131886664));
                progressStageViewModel.getAccentColor().postValue(Integer.valueOf(Color.parseColor(StringDecoder.decode("", ""))));
                break;
            case -3:
                progressStageViewModel.descriptionText.postValue(BaseViewModel.getString2(2131887477));
                progressStageViewModel.actionText.postValue(BaseViewModel.getString2(2131886672));
                progressStageViewModel.getAccentColor().postValue(Integer.valueOf(Color.parseColor(StringDecoder.decode("", ""))));
                break;
            case -2:
                progressStageViewModel.descriptionText.postValue(BaseViewModel.getString2(2131886249));
                progressStageViewModel.actionText.postValue(BaseViewModel.getString2(2131886666));
                progressStageViewModel.getAccentColor().postValue(Integer.valueOf(Color.parseColor(StringDecoder.decode("", ""))));
                break;
            case -1:
                progressStageViewModel.descriptionText.postValue(BaseViewModel.getString2(2131886547));
                progressStageViewModel.actionText.postValue(BaseViewModel.getString2(2131886651));
                progressStageViewModel.getAccentColor().postValue(Integer.valueOf(Color.parseColor(StringDecoder.decode("", ""))));
                break;
            case 1:
                progressStageViewModel.descriptionText.postValue(BaseViewModel.getString2(2131886547));
                progressStageViewModel.actionText.postValue(BaseViewModel.getString2(2131886650));
                progressStageViewModel.getAccentColor().postValue(Integer.valueOf(Color.parseColor(StringDecoder.decode("", ""))));
                break;
            case 2:
                progressStageViewModel.descriptionText.postValue(BaseViewModel.getString2(2131886249));
                progressStageViewModel.actionText.postValue(BaseViewModel.getString2(2131886665));
                progressStageViewModel.getAccentColor().postValue(Integer.valueOf(Color.parseColor(StringDecoder.decode("", ""))));
                break;
            case 3:
                progressStageViewModel.descriptionText.postValue(BaseViewModel.getString2(2131887477));
                progressStageViewModel.actionText.postValue(BaseViewModel.getString2(2131886671));
                progressStageViewModel.getAccentColor().postValue(Integer.valueOf(Color.parseColor(StringDecoder.decode("", ""))));
                break;
            case 4:
                progressStageViewModel.descriptionText.postValue(BaseViewModel.getString2(2131887126));
                progressStageViewModel.actionText.postValue(BaseViewModel.getString2(2131886663));
                progressStageViewModel.getAccentColor().postValue(Integer.valueOf(Color.parseColor(StringDecoder.decode("", ""))));
                break;
            default:
                progressStageViewModel.descriptionText.postValue(BaseViewModel.getString2(2131886547));
                progressStageViewModel.actionText.postValue(BaseViewModel.getString2(2131886651));
                progressStageViewModel.getAccentColor().postValue(Integer.valueOf(Color.parseColor(StringDecoder.decode("", ""))));
                break;
        }
        // The percentage depends only on the magnitude of the code: 2 or -2 gives 33, 3 or -3
        // gives 66, 4 or -4 gives 100, and 0, 1, -1 or any other magnitude gives 0.
        int abs = Math.abs(progressStageViewModel.stage.code);
        int percent = 0;
        if (abs == 2) {
            percent = 33;
        } else if (abs == 3) {
            percent = 66;
        } else if (abs == 4) {
            percent = 100;
        }
        // The percentage is posted last, after the texts and the accent colour for the same stage.
        progressStageViewModel.progressPercent.postValue(Integer.valueOf(percent));
        return Unit.INSTANCE;
    }
}

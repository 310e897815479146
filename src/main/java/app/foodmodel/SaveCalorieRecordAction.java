/*
 * Function that turns a weight value into a calorie calculation request. It reads gender, calorie
 * factor, date format, start timestamp and plan id from AppSettings and fills a CalorieInput. It
 * passes that input, the derived values and the captured result function to
 * settings.calculateCalorieRecord through a CalorieCalculatorCallback. invoke itself returns Unit
 * and never calls the result function directly.
 */
package app.foodmodel;

import app.prefs.AppSettings;
import app.model.FastingSpeed;
import app.util2.AppUtils;
import app.util2.DateUtils;
import calorie.CalorieFormula;
import calorie.CalorieInput;
import calorie.DateFormatter;
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SaveCalorieRecordAction implements Function1<Float, Unit> {
   public final FastingSpeed $modelHolder;
   public final Function1 $result;

   public SaveCalorieRecordAction(FastingSpeed modelHolder, Function1 result) {
      this.$modelHolder = modelHolder;
      this.$result = result;
   }

   @Override
   public final Unit invoke(Float value) {
      Float weight = value;
      AppSettings.Companion settingsCompanion = AppSettings.COMPANION;
      FastingApp application = FastingApp.instance;
      AppSettings settings = settingsCompanion.instance(FastingApp.Companion.instance());
      float calorieFactor = settings.getCalorieFactor(true);
      boolean isMale;
      // Only a stored gender of exactly 1 counts as male; any other value, including 0, gives
      // false.
      if (settings.getGender() == 1) {
         isMale = true;
      } else {
         isMale = false;
      }

      // A null weight is treated as 0.0, so the rest of the method always has a number to work
      // with.
      float weightValue = weight != null ? weight.floatValue() : 0.0F;
      // Going through String keeps the decimal digits as printed, whereas new BigDecimal of a
      // float would carry binary noise; FLOOR truncates to two places, so 72.456 and 72.459 both
      // become 72.45.
      BigDecimal roundedWeight = new BigDecimal(String.valueOf(weightValue)).setScale(2, RoundingMode.FLOOR);
      DateFormatter dateFormat = settings.getDateFormat();
      AppUtils.helper.getClass();
      long todayStart = DateUtils.CalendarHelper.startOfDay(System.currentTimeMillis());
      Date today = new Date(todayStart);
      long startTimestamp = settings.getStartTimestamp();
      Date startDate = new Date(startTimestamp);
      // Worked example: a rounded weight of 72.45 gives about 72450.0.
      double weightGrams = roundedWeight.doubleValue() * 1000;
      CalorieInput input = new CalorieInput();
      input.today = today;
      input.isMale = isMale;
      // The factor is scaled tenfold, so a factor of 1.2 gives a multiplier of 12.
      input.calorieMultiplier = 10 * calorieFactor;
      int formulaInit = CalorieFormula.initMarker;
      // start date cut down to midnight
      Calendar calendar = new GregorianCalendar();
      calendar.setTime(startDate);
      // Clears HOUR_OF_DAY, AM_PM, HOUR, MINUTE, SECOND and MILLISECOND; both hour fields and
      // AM_PM are cleared so the time resolves to 00:00 whichever hour field the calendar uses.
      calendar.clear(11);
      calendar.clear(9);
      calendar.clear(10);
      calendar.clear(12);
      calendar.clear(13);
      calendar.clear(14);
      input.startTime = calendar.getTime();
      input.dateFormatter = dateFormat;
      input.weightGrams = weightGrams;
      input.planId = settings.getPlanId();
      Function1 result = this.$result;
      FastingSpeed modelHolder = this.$modelHolder;
      // The callback receives the unrounded float as well as the rounded BigDecimal, along with
      // the filled input, the factor, the gender flag and the result function.
      settings.calculateCalorieRecord(true, true, new CalorieCalculatorCallback(modelHolder, settings, weightValue, input, calorieFactor, roundedWeight, isMale, result));
      return Unit.INSTANCE;
   }
}

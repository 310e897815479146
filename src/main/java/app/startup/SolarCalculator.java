/*
 * Computes a local clock hour for a solar event at a point on Earth using fixed-scale BigDecimal
 * arithmetic, and converts such an hour into a Calendar; the remaining methods are index, range
 * and null checks that throw with formatted messages. computeSolarHour chains toRadians,
 * toDegrees, divideHalfEven and roundToFourPlaces, so nearly every intermediate value is held at
 * four decimal places with half-even rounding. Its result, or null, can be passed straight to
 * applyHourToCalendar, which also returns null for a null hour.
 */
package app.startup;

import app.text.StringDecoder;

import app.fasting.location.GeoPoint;
import app.fasting.location.RippleFrameListener;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.TimeZone;

public final class SolarCalculator {
  /**
   * Builds the message for a position outside 0..size: a negative index gets the "must not be
   * negative" text, and any other index is reported as greater than size. A negative size throws
   * IllegalArgumentException instead of returning a message, but only when the index itself is not
   * negative.
   */
  public static String describePositionError(int index, int size, String desc) {
    if (index < 0) {
      return String.format("%s (%s) must not be negative", desc, index);
    } else if (size < 0) {
      throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
    } else {
      return String.format("%s (%s) must not be greater than size (%s)", desc, index, size);
    }
  }

  /**
   * Returns the hour of day in the default time zone as hours with a fractional part, or null when
   * cosH falls outside -1..1, where acos has no real result. isSunrise selects a 6 or 18 hour
   * starting estimate and which side of the hour angle is used.
   */
  public static BigDecimal computeSolarHour(RippleFrameListener frameListener, Calendar calendar, boolean isSunrise, GeoPoint geoPoint) {
    BigDecimal lat = BigDecimal.valueOf(geoPoint.latitude);
    BigDecimal longi = BigDecimal.valueOf(geoPoint.longitude);
    TimeZone defaultTZ = TimeZone.getDefault();
    // The caller's calendar is switched to the default zone, so the day of year, zone offset and
    // daylight test below all use that zone, and the change stays on the passed calendar. For day
    // 100 with isSunrise and longitude -45, dayFraction is 100 + (6 - (-3)) / 24 = 100.3750.
    calendar.setTimeZone(defaultTZ);

    // Calcular dayFraction
    BigDecimal dayFraction = roundToFourPlaces(
        new BigDecimal(calendar.get(Calendar.DAY_OF_YEAR))
            .add(divideHalfEven(
                BigDecimal.valueOf(isSunrise ? 6 : 18).subtract(divideHalfEven(longi, BigDecimal.valueOf(15))),
                BigDecimal.valueOf(24))));

    // Calcular meanAnomaly
    BigDecimal meanAnomaly = roundToFourPlaces(
        roundToFourPlaces(
            new BigDecimal(StringDecoder.decode("", "")).multiply(dayFraction)
        ).subtract(
            new BigDecimal(StringDecoder.decode("", ""))
        ));

    // Calcular trueAnomaly
    BigDecimal trueAnomaly = meanAnomaly
        .add(roundToFourPlaces(
            BigDecimal.valueOf(Math.sin(toRadians(meanAnomaly).doubleValue())).multiply(new BigDecimal(StringDecoder.decode("", "")))))
        .add(roundToFourPlaces(
            BigDecimal.valueOf(
                Math.sin(roundToFourPlaces(toRadians(meanAnomaly).multiply(BigDecimal.valueOf(2))).doubleValue()))
                .multiply(new BigDecimal(StringDecoder.decode("", ""))))
            .add(new BigDecimal(StringDecoder.decode("", ""))));

    // Ajustar trueAnomaly
    trueAnomaly = roundToFourPlaces(
        trueAnomaly.doubleValue() > 360 ? trueAnomaly.subtract(BigDecimal.valueOf(360)) : trueAnomaly);

    // Calcular sunTilt
    BigDecimal sunTilt = roundToFourPlaces(
        BigDecimal.valueOf(Math.sin(toRadians(trueAnomaly).doubleValue()))
            .multiply(new BigDecimal(StringDecoder.decode("", ""))));

    // Calcular cosH
    BigDecimal cosH = roundToFourPlaces(
        divideHalfEven(
            BigDecimal.valueOf(Math.cos(toRadians(frameListener.zenith).doubleValue()))
                .subtract(sunTilt.multiply(BigDecimal.valueOf(Math.sin(toRadians(lat).doubleValue())))),
            roundToFourPlaces(
                BigDecimal.valueOf(Math.cos(BigDecimal.valueOf(Math.asin(sunTilt.doubleValue())).doubleValue())))
                .multiply(BigDecimal.valueOf(Math.cos(toRadians(lat).doubleValue())))));

    // Verificar se cosH está fora do intervalo válido
    if (cosH.doubleValue() < -1 || cosH.doubleValue() > 1) return null;

    // Calcular h
    BigDecimal h = toDegrees(roundToFourPlaces(BigDecimal.valueOf(Math.acos(cosH.doubleValue()))));

    // Converter h para horas
    h = isSunrise ? (BigDecimal.valueOf(360).subtract(h)) : h;

    // The hour angle in degrees becomes hours by dividing by 15; for a sunrise it is first
    // mirrored as 360 - h, so h 90 gives 270 and then 18.0000.
    h = divideHalfEven(h, BigDecimal.valueOf(15));

    // Calcular ra
    BigDecimal ra = roundToFourPlaces(
        toDegrees(BigDecimal.valueOf(Math.atan(toRadians(roundToFourPlaces(toDegrees(BigDecimal.valueOf(Math.tan(toRadians(trueAnomaly).doubleValue()))).multiply(new BigDecimal(StringDecoder.decode("", ""))))).doubleValue()))));

    // Ajustar ra
    ra = ra.doubleValue() < Double.longBitsToDouble(0x1) ? ra.add(BigDecimal.valueOf(360)) : (ra.doubleValue() > 360 ? ra.subtract(BigDecimal.valueOf(360)) : ra);

    // Calcular rightAscention
    BigDecimal quadrantRA = BigDecimal.valueOf(90);
    // FLOOR at scale 0 counts whole 90-degree quadrants, so negative angles round down rather than
    // toward zero.
    RoundingMode floor = RoundingMode.FLOOR;
    // The difference of the two quadrant starts shifts ra into the same quadrant as trueAnomaly:
    // trueAnomaly 200 and ra 20 give 180 - 0 = 180, so raquadraAR is 200.
    BigDecimal quadrantAR = trueAnomaly.divide(quadrantRA, 0, floor).multiply(quadrantRA)
        .subtract(ra.divide(quadrantRA, 0, floor).multiply(quadrantRA));
    BigDecimal raquadraAR = ra.add(quadrantAR);
    // Right ascension is converted from degrees to hours, so 200 / 15 gives 13.3333.
    BigDecimal rightAscention = divideHalfEven(raquadraAR, BigDecimal.valueOf(15));

    // Calcular localHour
    BigDecimal localHour = h.add(rightAscention)
        .subtract(dayFraction.multiply(new BigDecimal(StringDecoder.decode("", ""))))
        .subtract(new BigDecimal(StringDecoder.decode("", "")));

    // Ajustar localHour
    localHour = localHour.doubleValue() < Double.longBitsToDouble(0x1)
        ? localHour.add(BigDecimal.valueOf(24))
        : (localHour.doubleValue() > 24 ? localHour.subtract(BigDecimal.valueOf(24)) : localHour);

    // Calcular localTime
    BigDecimal localTime = roundToFourPlaces(localHour)
        .subtract(divideHalfEven(longi, BigDecimal.valueOf(15)))
        .add(new BigDecimal(calendar.get(Calendar.ZONE_OFFSET)).divide(new BigDecimal((3600 * 1000)), new MathContext(2)));

    // Ajustar localTime com horário de verão
    localTime = defaultTZ.inDaylightTime(calendar.getTime())
        ? localTime.add(BigDecimal.ONE)
        : localTime;

    // Ajustar localTime para o intervalo de 24 horas
    localTime = localTime.doubleValue() > 24
        ? localTime.subtract(BigDecimal.valueOf(24))
        : localTime;

    // The zone offset is read in milliseconds and divided by 3,600,000 to two significant digits,
    // so -10800000 becomes -3; one more hour is added when the default zone is in daylight time at
    // the calendar's instant, and only results above 24 are wrapped.
    return localTime;
  }

  /**
   * Throws IndexOutOfBoundsException unless 0 <= index < size, so an index equal to size fails
   * here while checkIndex accepts it. A negative size with a non-negative index throws
   * IllegalArgumentException instead.
   */
  public static void requireValidIndex(int index, int size) {
    if (index >= 0 && index < size) {
      return;
    }

    String desc;

    if (index >= 0) {
      if (size >= 0) {
        desc = String.format("%s (%s) must be less than size (%s)", "index", index, size);
      } else {
        throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
      }
    } else {
      desc = String.format("%s (%s) must not be negative", "index", index);
    }

    throw new IndexOutOfBoundsException(desc);
  }

  /**
   * Throws NullPointerException carrying the given message when obj is null; otherwise returns
   * with no effect.
   */
  public static void requireNonNull(Object obj, String message) {
    if (obj == null) {
      throw new NullPointerException(message);
    }
  }

  /**
   * Accepts an index from 0 through size inclusive, so index 5 with size 5 passes; on failure the
   * message comes from describePositionError.
   */
  public static void checkIndex(int index, int size) {
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(describePositionError(index, size, "index"));
    }
  }

  /**
   * Requires 0 <= start <= end <= size. The message blames start first if it lies outside 0..size,
   * then end, and only when both are in range names the order: start 3, end 1, size 5 gives "end
   * index (1) must not be less than start index (3)".
   */
  public static void checkRangeBounds(int start, int end, int size) {
    if (start < 0 || end < start || end > size) {
      throw new IndexOutOfBoundsException(
        start < 0 || start > size
        ? describePositionError(start, size, "start index")
        : (end < 0 || end > size
          ? describePositionError(end, size, "end index")
          : String.format("end index (%s) must not be less than start index (%s)", end, start))
      );
    }
  }

  public static BigDecimal toRadians(BigDecimal value) {
    // The factor is pi / 180, and the product is rounded to four places, so 90 degrees becomes
    // 1.5708.
    return roundToFourPlaces(value.multiply(BigDecimal.valueOf(0.017453292519943295)));
  }

  public static BigDecimal toDegrees(BigDecimal value) {
    return roundToFourPlaces(value.multiply(new BigDecimal(StringDecoder.decode("", ""))));
  }

  public static BigDecimal divideHalfEven(BigDecimal numerator, BigDecimal denominator) {
    // The result scale is fixed at 4 with half-even rounding, so 1 / 3 gives 0.3333; a zero
    // denominator throws ArithmeticException.
    return numerator.divide(denominator, 4, RoundingMode.HALF_EVEN);
  }

  public static BigDecimal roundToFourPlaces(BigDecimal value) {
    // HALF_EVEN rounds ties toward the even digit: 0.12345 becomes 0.1234 and 0.12355 becomes
    // 0.1236.
    return value.setScale(4, RoundingMode.HALF_EVEN);
  }

  public static Calendar applyHourToCalendar(BigDecimal value, Calendar calendar) {
    // A null hour yields null, which lets a null from computeSolarHour pass straight through.
    if (value == null) return null;
  
    // Only the clone is changed and returned, so the fields of the passed calendar stay as they
    // were.
    Calendar result = (Calendar) calendar.clone();
  
    // A negative hour is moved into the previous day: 24 is added to the value and the clone is
    // moved back 24 hours, so the date shifts while the hour becomes non-negative.
    if (value.compareTo(BigDecimal.ZERO) < 0) {
      value = value.add(BigDecimal.valueOf(24.0));
      result.add(Calendar.HOUR_OF_DAY, -24);
    }
  
    // Extrair a parte inteira como a hora.
    String[] parts = value.toPlainString().split(StringDecoder.decode("", ""));
    // parts[0] is parsed as the whole hour, and parts[1], after a decoded prefix, is scaled by 60
    // and rounded half-even to whole minutes.
    int hour = Integer.parseInt(parts[0]);
    int minutes = new BigDecimal(new StringBuilder(StringDecoder.decode("", "")).append(parts[1]).toString())
                      .multiply(new BigDecimal(60))
                      .setScale(0, RoundingMode.HALF_EVEN)
                      .intValue();
  
    // Tratar o caso de 60 minutos, que deve se tornar 1 hora e 0 minutos.
    if (minutes == 60) {
      // A fraction that rounds up to 60 minutes carries one into the hour.
      minutes = 0;
      hour += 1;
    }
  
    // Ajustar a hora para garantir que ela esteja dentro do dia correto.
    if (hour == 24) {
      // Hour 24 wraps to 0 on the same calendar date; the date is not advanced.
      hour = 0;
    }
  
    // Seconds and milliseconds are cleared so the result lands exactly on the computed minute.
    result.set(Calendar.HOUR_OF_DAY, hour);
    result.set(Calendar.MINUTE, minutes);
    result.set(Calendar.SECOND, 0);
    result.set(Calendar.MILLISECOND, 0);
  
    // Garanta que o fuso horário seja preservado
    result.setTimeZone(calendar.getTimeZone());
  
    return result;
  }
}

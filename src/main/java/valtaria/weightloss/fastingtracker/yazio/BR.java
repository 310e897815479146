/*
 * Data binding variable ids; _all, zero, means every property.
 */
package valtaria.weightloss.fastingtracker.yazio;

public class BR {
  public static final int _all = 0;

  public static final int mineAdapter = 24;
}

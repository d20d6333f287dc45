/*
 * Holds a fixed public array of the codes 1 through 4.
 */
package app.ads.internal;

public final class ResultCodes {
  public static final int[] codes = { 1, 2, 3, 4 };
}

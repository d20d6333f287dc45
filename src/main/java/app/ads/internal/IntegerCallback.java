/*
 * Marker type for a FlagValue whose value is an Integer.
 */
package app.ads.internal;

import app.measurement2.FlagValue;

public interface IntegerCallback extends FlagValue<Integer> {}

package app.ads.internal;

import app.measurement2.FlagValue;

/**
 * The list of a repeated long field.
 */
public interface MutableLongList extends FlagValue {
}

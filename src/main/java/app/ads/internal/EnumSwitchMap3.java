/*
 * Builds a lookup table that has one slot per Kind constant, and a switch reads it by ordinal.
 * Ordinal 2 maps to case 1 and ordinals 0, 1 and 3 map to cases 2, 3 and 4. Any other slot keeps
 * Java's default of 0.
 */
package app.ads.internal;

import app.ads.base.types.Kind;

// Maps Kind ordinals to the case labels of a switch statement.
public final class EnumSwitchMap3
{
    public static final int[] KIND_SWITCH_MAP = new int[Kind.values().length];

    static {
        try {
            KIND_SWITCH_MAP[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            KIND_SWITCH_MAP[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            KIND_SWITCH_MAP[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            KIND_SWITCH_MAP[3] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}

/*
 * Switch lookup table over ScreenClassEnum.MethodToInvoke, sized to its value count and indexed by
 * position. Positions 0 to 6 get the distinct case numbers 1 to 7, for example position 3 maps to
 * 1 and position 0 to 6. Any slot left unassigned keeps 0.
 */
package app.ads.internal;

import app.measurement2.ScreenClassEnum;

// Switch lookup table; each entry is guarded against NoSuchFieldError.
public final class FormatIndexMap {
    public static final int[] formatMap;

    static {
        formatMap = new int[ScreenClassEnum.MethodToInvoke.values().length];
        try { formatMap[3] = 1;  } catch (NoSuchFieldError e) {}
        try { formatMap[4] = 2;  } catch (NoSuchFieldError e) {}
        try { formatMap[2] = 3;  } catch (NoSuchFieldError e) {}
        try { formatMap[5] = 4;  } catch (NoSuchFieldError e) {}
        try { formatMap[6] = 5;  } catch (NoSuchFieldError e) {}
        try { formatMap[0] = 6;  } catch (NoSuchFieldError e) {}
        try { formatMap[1] = 7;  } catch (NoSuchFieldError e) {}
    }
}

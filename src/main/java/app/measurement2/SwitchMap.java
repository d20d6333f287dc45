/*
 * Fills a table, sized to the MethodToInvoke count, that turns an operation index into the case
 * number GeneratedMessage.dynamicMethod switches on; entries left unset stay 0 and reach that
 * method's default branch.
 */
package app.measurement2;

// Maps operation ordinals to the switch cases used by GeneratedMessage.
public final class SwitchMap {
    public static final int[] caseByOrdinal = new int[ScreenClassEnum.MethodToInvoke.values().length];

    static {
        // Each store sits in its own try, so a NoSuchFieldError skips only that entry and the rest
        // are still filled.
        try {
            caseByOrdinal[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}

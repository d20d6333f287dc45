/*
 * Builds a lookup table from Enums.MethodToInvoke ordinals to the case numbers 1 through 7. The
 * static initializer fills it once, when the class loads, and any ordinal it does not assign reads
 * as 0.
 */
package app.ads.internal;

public final class ErrorTypeIndexMap
{

    // Maps constant ordinals to switch case indices.
    public static final int ordinalMap[] = new int[Enums.MethodToInvoke.values().length];

    /**
     * For example, ordinalMap[3] is 1 and ordinalMap[0] is 6, so a constant with ordinal 0 selects
     * case 6.
     */
    static 
    {
        try
        {
            ordinalMap[3] = 1;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            ordinalMap[4] = 2;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            ordinalMap[2] = 3;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            ordinalMap[5] = 4;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            ordinalMap[6] = 5;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            ordinalMap[0] = 6;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
        try
        {
            ordinalMap[1] = 7;
        }
        catch(NoSuchFieldError nosuchfielderror) { }
    }
}

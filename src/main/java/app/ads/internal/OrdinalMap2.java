/*
 * Lookup table sized to AdFormats.VALUES that maps indexes 0, 1 and 2 to 1, 2 and 3.
 */
package app.ads.internal;

public final class OrdinalMap2
{

    public static final int SWITCH_MAP[];

    static 
    {
        // The length comes from a clone of VALUES, and any slot from index 3 upward keeps the
        // default 0.
        SWITCH_MAP = new int[((int[]) (AdFormats.VALUES.clone())).length];
        try
        {
            SWITCH_MAP[0] = 1;
        }
        catch (NoSuchFieldError nosuchfielderror) { }
        try
        {
            SWITCH_MAP[1] = 2;
        }
        catch (NoSuchFieldError nosuchfielderror1) { }
        try
        {
            SWITCH_MAP[2] = 3;
        }
        catch (NoSuchFieldError nosuchfielderror2) { }
    }
}

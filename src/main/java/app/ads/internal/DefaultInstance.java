/*
 * Holds one DefaultValue that everyone shares, created when the class first loads.
 */
package app.ads.internal;

public final class DefaultInstance
{
    public static final DefaultValue DEFAULT = new DefaultValue();
}

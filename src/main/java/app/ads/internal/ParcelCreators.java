/*
 * Holds one shared ListCreator instance in a static field.
 */
package app.ads.internal;

public final class ParcelCreators
{
    public static final ListCreator creator = new ListCreator();

}

/*
 * Immutable pair of two ints, set in the constructor.
 */
package app.ads.internal;

public final class IntPair
{
    public final int first;
    public final int second;

    public IntPair(int i, int j)
    {
        first = i;
        second = j;
    }
}

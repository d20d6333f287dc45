/*
 * Immutable value holding three ints, assigned once in the constructor in width, height, depth
 * order.
 */
package app.ads.mediation;

public final class IntTriple
{
    public final int width;
    public final int height;
    public final int depth;

    public IntTriple(int w, int h, int d)
    {
        width = w;
        height = h;
        depth = d;
    }
}

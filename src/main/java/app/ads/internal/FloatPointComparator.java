/*
 * Sorts bounds with the top-most first, then the left-most, then the one with the larger area. The
 * casts throw ClassCastException for anything that is not a Bounds.
 */
package app.ads.internal;

import java.util.Comparator;

/**
 * Orders bounds by top, then by left, then larger area first.
 */
public final class FloatPointComparator implements Comparator
{
    @Override
    public final int compare(Object first, Object second)
    {
        Bounds region1 = (Bounds) first;
        Bounds region2 = (Bounds) second;

        if (region1.top < region2.top)
            return -1;
        if (region1.top > region2.top)
            return 1;

        if (region1.left < region2.left)
            return -1;
        if (region1.left > region2.left)
            return 1;

        // Area is width times height. For example, with equal top and left, a 2×3 box (area 6)
        // sorts before a 4×1 box (area 4).
        float rectArea1
            = (region1.right - region1.left)
                * (region1.bottom - region1.top);
        float rectArea2
            = (region2.right - region2.left)
                * (region2.bottom - region2.top);

        if (rectArea1 > rectArea2)
            return -1;
        else if (rectArea1 < rectArea2)
            return 1;
        // Equal top, left and area count as a tie.
        return 0;
    }
}

/*
 * Sorts Format objects by bitrate from highest to lowest; for example, 800 comes before 300
 * because 300 minus 800 is negative.
 */
package app.ads.internal;

import com.google.android.exoplayer2.Format;

import java.util.Comparator;

public final class ReverseOrderComparator implements Comparator
{
    @Override
    public final int compare(Object obj1, Object obj2)
    {
	Format	s1 = (Format)obj1;
	Format	s2 = (Format)obj2;
	return s2.bitrate - s1.bitrate;
    }

    public ReverseOrderComparator()
    {
    }
}

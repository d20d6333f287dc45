package app.ads.internal;

import java.util.Comparator;

/**
 * Sorts higher priority first. With priorities 2 and 5, compare returns 3, so 5 comes before 2.
 */
public final class ReverseOrderComparator implements Comparator
{
    @Override
    public final int compare(Object obj1, Object obj2)
    {
	AdapterInfo2	s1 = (AdapterInfo2)obj1;
	AdapterInfo2	s2 = (AdapterInfo2)obj2;
	return s2.priority - s1.priority;
    }

    public ReverseOrderComparator(ComparatorSource source)
    {
    }
}

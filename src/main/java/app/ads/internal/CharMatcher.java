/*
 * An abstract character test, paired with a linear search for the first matching position at or
 * after a start index.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public abstract class CharMatcher
{
	public abstract boolean matches(char c);

	public int indexIn(CharSequence sequence, int start)
	{
		int length = sequence.length();
		// A start equal to the length is allowed and returns -1.
		if(start < 0 || start > length)
			throw new IndexOutOfBoundsException(Preconditions.badPositionIndex(start, length, "index"));
		
		int idx;
		for(idx = start; idx < length; idx++)
		{
			if(this.matches(sequence.charAt(idx)))
				break;
		}
		
		if(idx == length)
			return -1;
		
		return idx;
	}
}

/*
 * Immutable holder for one int, fixed at construction.
 */
package app.ads.internal;

public final class CounterValue
{
	public final int value;

	public CounterValue(int i)
	{
		value = i;
	}
}

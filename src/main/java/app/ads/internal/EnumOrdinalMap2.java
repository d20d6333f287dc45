/*
 * Lookup table sized to the count of ScreenClassEnum.MethodToInvoke constants, filled once when
 * the class loads.
 */
package app.ads.internal;

import app.measurement2.ScreenClassEnum;

// Switch map from ArrayProvider ordinals to case indices.
public final class EnumOrdinalMap2
{
	/**
	 * Slots not assigned below keep Java's default of 0; for example, ordinal 3 gives case 1 and
	 * ordinal 0 gives case 6.
	 */
	public static final int ordinalMap[] = new int[ScreenClassEnum.MethodToInvoke.values().length];

	static
	{
		try
		{
			ordinalMap[3] = 1;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			ordinalMap[4] = 2;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			ordinalMap[2] = 3;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			ordinalMap[5] = 4;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			ordinalMap[6] = 5;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			ordinalMap[0] = 6;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			ordinalMap[1] = 7;
		}
		catch (NoSuchFieldError e) {}
	}
}

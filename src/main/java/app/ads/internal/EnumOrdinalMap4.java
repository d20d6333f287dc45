/*
 * Fills a switch lookup table whose size equals the count of ScreenClassEnum.MethodToInvoke
 * constants. Ordinals that are not assigned below stay 0.
 */
package app.ads.internal;

import app.measurement2.ScreenClassEnum;

// Maps the enum's ordinals to switch case indices.
public final class EnumOrdinalMap4 {
	public static final int[] ordinals;
	
	static {
		// Example: ordinal 3 maps to case 1 and ordinal 0 to case 6. Each assignment has its own
		// try, so a NoSuchFieldError in one does not skip the others.
		ordinals = new int[ScreenClassEnum.MethodToInvoke.values().length];
		try {
			ordinals[3] = 1;
		} catch (final NoSuchFieldError localNoSuchFieldError1) {}
		try {
			ordinals[4] = 2;
		} catch (final NoSuchFieldError localNoSuchFieldError2) {}
		try {
			ordinals[2] = 3;
		} catch (final NoSuchFieldError localNoSuchFieldError3) {}
		try {
			ordinals[5] = 4;
		} catch (final NoSuchFieldError localNoSuchFieldError4) {}
		try {
			ordinals[6] = 5;
		} catch (final NoSuchFieldError localNoSuchFieldError5) {}
		try {
			ordinals[0] = 6;
		} catch (final NoSuchFieldError localNoSuchFieldError6) {}
		try {
			ordinals[1] = 7;
		} catch (final NoSuchFieldError localNoSuchFieldError7) {}
	}
}

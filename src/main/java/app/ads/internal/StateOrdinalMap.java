/*
 * Builds a switch table sized by the length of a clone of ServiceState.values. Ordinal 1 maps to
 * case 1 and ordinal 0 to case 2; unassigned slots stay 0.
 */
package app.ads.internal;

// Maps the state ordinals to switch case indices.
public final class StateOrdinalMap {
	public static final int[] ordinals = new int[((int[]) ServiceState.values.clone()).length];
	
	static {
		// Each write has its own try, so a NoSuchFieldError skips only that mapping.
		try {
			ordinals[1] = 1;
		} catch (final NoSuchFieldError localNoSuchFieldError1) {}
		try {
			ordinals[0] = 2;
		} catch (final NoSuchFieldError localNoSuchFieldError2) {}
		try {
			ordinals[2] = 3;
		} catch (final NoSuchFieldError localNoSuchFieldError3) {}
		try {
			ordinals[4] = 4;
		} catch (final NoSuchFieldError localNoSuchFieldError4) {}
		try {
			ordinals[3] = 5;
		} catch (final NoSuchFieldError localNoSuchFieldError5) {}
		try {
			ordinals[5] = 6;
		} catch (final NoSuchFieldError localNoSuchFieldError6) {}
	}
}

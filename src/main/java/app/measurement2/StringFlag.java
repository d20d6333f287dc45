/*
 * Defines a flag that accepts only string values. parseValue returns null for any other input.
 */
package app.measurement2;

public final class StringFlag extends Flag {
	public StringFlag(final ConfigSource source, final String name, final String defaultValue) {
		super(source, name, defaultValue, true, null);
	}

	@Override
	public final Object parseValue(final Object untypedValue) {
		if (untypedValue instanceof String) {
			return (String) untypedValue;
		}
		return null;
	}
}

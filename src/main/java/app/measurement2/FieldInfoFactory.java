package app.measurement2;

/**
 * The flag holder that FieldInfoSupplier hands out; it holds no flags.
 */
public final class FieldInfoFactory implements FieldInfo {
}

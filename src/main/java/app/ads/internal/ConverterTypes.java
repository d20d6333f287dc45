package app.ads.internal;

/** The value type IntegerRangeConverter converts wire integers to. */
public final class ConverterTypes {
    public static final class Value {}
}

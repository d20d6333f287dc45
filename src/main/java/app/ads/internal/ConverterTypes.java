package app.ads.internal;

/** The value type IntegerRangeConverter converts wire integers to; no member of it is used. */
public final class ConverterTypes {
    public static final class Value {}
}

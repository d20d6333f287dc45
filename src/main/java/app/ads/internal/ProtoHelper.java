package app.ads.internal;

public final class ProtoHelper {
    /** The value type IntegerKeyedMarker converts wire integers to; no member of it is used. */
    public static final class Builder {}
}

package app.ads.internal;

public final class ProtoHelper {
    /** The value type IntegerKeyedMarker converts wire integers to; declares no members. */
    public static final class Builder {}
}

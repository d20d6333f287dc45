/*
 * Declares a converter type from Integer to ProtoHelper.Builder with no members of its own.
 */
package app.ads.internal;

public final class IntegerKeyedMarker implements Converter2<Integer, ProtoHelper.Builder> {
}

/*
 * Object whose equals and hashCode always throw NoSuchMethodError, so it can be neither compared
 * nor hashed.
 */
package app.ads.internal;

public final class UnsupportedIdentity {
    @Override
    public final boolean equals(Object other) {
        throw new NoSuchMethodError();
    }

    @Override
    public final int hashCode() {
        throw new NoSuchMethodError();
    }
}

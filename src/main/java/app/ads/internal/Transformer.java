/*
 * Function from F to T in which both the input and the result may be null.
 */
package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public interface Transformer<F, T> {
    @NullableDecl
    T apply(@NullableDecl F f);
}

/*
 * A singly linked node holding a nullable value and a nullable next node; the constructor ignores
 * its argument.
 */
package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class LinkedValue {
    @NullableDecl
    public Object value;
    @NullableDecl
    public LinkedValue next;

    public LinkedValue(LinkedSource linkedSource) {
    }
}

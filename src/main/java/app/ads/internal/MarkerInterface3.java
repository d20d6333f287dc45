/*
 * Interface with no members; a type marks itself by implementing it.
 */
package app.ads.internal;

public interface MarkerInterface3 {
}

/*
 * Empty interface declaring no methods, so implementers take on no obligations.
 */
package app.sdk.ads.core.client.spec;

public interface Spec {
}

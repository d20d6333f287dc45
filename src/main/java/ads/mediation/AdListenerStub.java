/*
 * Deprecated interface without members, so implementers take on no methods.
 */
package ads.mediation;

@Deprecated
public interface AdListenerStub {
}

/*
 * Deprecated interface declaring no members, so implementers gain nothing.
 */
package ads.mediation;

@Deprecated
public interface AdTag {
}

/*
 * Empty interface with no methods; it carries no behavior of its own.
 */
package app.ads.mediation;

public interface Marker
{
}

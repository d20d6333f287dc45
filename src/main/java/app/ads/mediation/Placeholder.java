/*
 * Empty interface declaring no methods, so implementing it requires no code.
 */
package app.ads.mediation;

public interface Placeholder
{
}

/*
 * Empty type with no methods, defining no behavior.
 */
package app.ads.mediation;

public interface Token
{
}

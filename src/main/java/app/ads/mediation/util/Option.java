/*
 * Empty interface declaring no methods or constants.
 */
package app.ads.mediation.util;

public interface Option
{
}

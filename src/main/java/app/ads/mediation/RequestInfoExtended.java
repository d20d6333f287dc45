/*
 * Adds no members, so implementing it means implementing RequestInfo alone.
 */
package app.ads.mediation;

public interface RequestInfoExtended
        extends RequestInfo
{}

/*
 * Declares no members, so implementing it only tags a type.
 */
package app.client.connect;

public interface Marker {}

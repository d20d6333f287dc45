/*
 * Empty generic marker interface; its type parameter only tags implementing types.
 */
package app.ads.internal;

public interface MessageMarker<MessageType> {}

package app.ads.internal;

/** A source of stream extractors (an extractors factory): each call gives new ones, in sniffing order. */
public interface Listener {
    StreamExtractor[] getModules();
}

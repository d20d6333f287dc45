package app.ads.internal;

/** The store KeyEnvelopeLoader keeps its key envelopes in; declares no members. */
public final class Store {
}

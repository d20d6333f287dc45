package app.ads.internal;

/** The store KeyEnvelopeLoader keeps its key envelopes in; no caller reads a member of it. */
public final class Store {
}

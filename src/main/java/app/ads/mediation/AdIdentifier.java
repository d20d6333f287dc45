package app.ads.mediation;

/**
 * The mediation adapter an adapter listener reports for (AdCallbackStub hands it, wrapped, to the
 * rewarded listener with each event); it has no methods.
 */
public interface AdIdentifier {
}

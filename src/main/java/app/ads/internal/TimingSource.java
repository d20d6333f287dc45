package app.ads.internal;

/** The timing input AdapterRequestFactory keeps (RequestFactoryProvider's); declares no members. */
public interface TimingSource {
}

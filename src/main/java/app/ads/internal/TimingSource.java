package app.ads.internal;

/** The timing input AdapterRequestFactory keeps (RequestFactoryProvider's); no caller asks it for a member. */
public interface TimingSource {
}

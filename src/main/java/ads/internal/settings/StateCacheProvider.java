package ads.internal.settings;

/** What a ResultFuture may be built with; ResultFuture keeps none (RequestLoader passes null). */
public interface StateCacheProvider {
}

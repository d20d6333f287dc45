package app.ads.internal;

/** The two strings FutureCombiner3 reads from its futures, in their order. */
public final class CombinedResult {
    public final String first;
    public final String second;

    public CombinedResult(String first, String second) {
        this.first = first;
        this.second = second;
    }
}

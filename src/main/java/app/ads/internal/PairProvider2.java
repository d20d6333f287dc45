/*
 * Factory whose get call reads one value from each of its two providers and returns them together
 * in a new PairHolder, the AdSignalProvider first and then the AdRequest2.
 */
package app.ads.internal;

public final class PairProvider2 implements Factory {
    public final ValueProvider<AdSignalProvider> firstProvider;
    public final ValueProvider<AdRequest2> secondProvider;

    public PairProvider2(ValueProvider<AdSignalProvider> firstProvider, ValueProvider<AdRequest2> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        AdSignalProvider adSignalProvider = this.firstProvider.get();
        AdRequest2 adRequest2 = this.secondProvider.get();
        return new PairHolder(adSignalProvider, adRequest2);
    }
}

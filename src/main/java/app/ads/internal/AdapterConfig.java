/*
 * Bundles an ad request's context, state and adapter class name, substituting a fixed default
 * class name when none is given.
 */
package app.ads.internal;

public final class AdapterConfig {
    public final ComponentPair context;
    public final AdRequest2 state;
    public final String adapterClassName;

    public AdapterConfig(ComponentPair context, AdRequest2 state, String adapterClassName) {
        this.context = context;
        this.state = state;
        // A null argument selects the default, so this field is never null.
        this.adapterClassName = adapterClassName == null ? "com.google.ads.mediation.admob.AdMobAdapter" : adapterClassName;
    }
}

package app.ads.mediation;

/** The listener an adapter hands its loaded native ads to (MediationAdapterListener). */
public interface MediationListener {
}

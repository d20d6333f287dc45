package ads.mediation;

/**
 * The server parameters type a MediationAdapter names; its adapters read nothing from it here.
 */
public abstract class MediationServerParameters {
}

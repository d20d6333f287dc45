package ads.nativead;

/**
 * Hears the native ad's events; the components gather these listeners into sets, one executor
 * each.
 */
public interface NativeAdListener {
}

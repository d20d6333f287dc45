/*
 * Implements Spec with no members of its own and keeps no state.
 */
package app.ads.internal;

import app.sdk.ads.core.client.spec.Spec;

public final class MobileAdsAdapter implements Spec {
    public MobileAdsAdapter(MobileAdsManager mobileAdsManager) {
    }
}

/*
 * An immutable holder for a binder service, an AdMapper and a UnifiedNativeAdMapper.
 */
package app.ads.internal;

public final class ServiceBundle {
    public final IAdBinderService first;
    public final AdMapper second;
    public final UnifiedNativeAdMapper third;

    public ServiceBundle(IAdBinderService first, AdMapper second, UnifiedNativeAdMapper third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

/*
 * Each getController call builds a new ControllerDataSource from the owner's settings. A detached
 * owner is passed on as null. Only a weak reference is added to owner.references, so that list
 * does not keep the source alive. A null owner throws NullPointerException.
 */
package app.ads.internal;

import java.lang.ref.WeakReference;

public final class WeakInstanceProvider implements ControllerSource {
    public final NullableGuard owner;
    public final String key;

    @Override
    public final DataSource getController() {
        NullableGuard owner = this.owner;
        String key = this.key;
        if (owner != null) {
            ControllerDataSource dataSource = new ControllerDataSource(key, owner.settings.detached ? null : owner, owner.settings.requestFactory, owner.settings.timeoutMs, owner.settings.maxRetries);
            owner.references.add(new WeakReference<>(dataSource));
            return dataSource;
        }
        throw null;
    }

    public WeakInstanceProvider(NullableGuard owner, String key) {
        this.owner = owner;
        this.key = key;
    }
}

/*
 * Holds one lazily built ListenerContract behind the holder's own monitor. The storage and config
 * fields are kept alongside it but are not read by getOrCreate.
 */
package app.ads.internal;

import app.ads.view.ListenerContract;

public final class LazyCacheHolder {

    public final ListenerContract.Observer storage;

    public final ListenerContract.Listener config;

    public ListenerContract instance;

    public LazyCacheHolder(
            ListenerContract.Observer storage, ListenerContract.Listener config) {
        this.storage = storage;
        this.config = config;
    }

    /** Returns the shared instance of the holder, creating it on first use. */
    public static ListenerContract getOrCreate(LazyCacheHolder holder, CustomTemplateAd customTemplateAd) {
        ListenerContract impl;
        // Locking on the holder means two threads racing on first use cannot both build an
        // instance.
        synchronized (holder) {
            if (holder.instance != null) {
                impl = holder.instance;
            } else {
                // Only the first caller's customTemplateAd is used; later calls get this same
                // instance and their argument is ignored.
                holder.instance =
                        new ListenerContractImpl(customTemplateAd);
                impl = holder.instance;
            }
        }
        return impl;
    }
}

package app.ads.internal;

/**
 * Provides the package the request is made for, as its module holds it (may be null: the request
 * environment then uses the default components).
 */
public final class SlotIdFactory implements Factory<String> {
    public final RequestModule module;

    public SlotIdFactory(RequestModule module) {
        this.module = module;
    }

    @Override
    public final String get() {
        return this.module.slotId;
    }
}

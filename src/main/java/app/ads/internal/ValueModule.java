package app.ads.internal;

/** A module holding one value, which ProvidesField provides. */
public final class ValueModule {
    public final Object value;

    public ValueModule(Object value) {
        this.value = value;
    }
}

package app.ads.internal;

/**
 * What ComponentTask creates its component through: the factory that builds the component for a
 * context.
 */
public class ComponentHost {
    public final ContextComponentFactory factory;

    public ComponentHost(ContextComponentFactory factory) {
        this.factory = factory;
    }
}

package app.platform.core.components;

/** Builds (or hands out) one component from the others it is given. */
public interface ServiceProvider {
    Object provide(ProviderParams params);
}

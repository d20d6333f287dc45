package app.platform.core.components;

/** The components a ServiceProvider may ask for, by type. */
public interface ProviderComponent extends ProviderParams {
    <T> T get(Class<T> type);
}

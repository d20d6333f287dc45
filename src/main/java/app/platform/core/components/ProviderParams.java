package app.platform.core.components;

/** What a ServiceProvider is given to build its instance from (a ProviderComponent). */
public interface ProviderParams {
}

package app.measurement;

/**
 * Looks up a config value: apply(appId, flagName) gives the value as text, or null when there is
 * none.
 */
public interface LoggerImpl {
    String apply(String appId, String name);
}

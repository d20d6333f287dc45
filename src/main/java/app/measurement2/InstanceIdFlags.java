package app.measurement2;

/**
 * Measurement flag values read through IntegrationFlags.
 */
public interface InstanceIdFlags {
    boolean isEnabled();
    boolean getFlagValue();
}

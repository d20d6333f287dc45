/*
 * Holds a name together with a primary and a secondary MappingKey.
 */
package app.ads.internal;

public final class NamedPair {
    public String name;
    public MappingKey primary;
    public MappingKey secondary;

    public NamedPair(String name, MappingKey primary, MappingKey secondary) {
        this.name = name;
        this.primary = primary;
        this.secondary = secondary;
    }
}

/*
 * An immutable holder that pairs a ConfigHolder3 with a ParsedAdResponse.
 */
package app.ads.internal;

public final class ComponentPair {
    public final ConfigHolder3 first;
    public final ParsedAdResponse second;

    public ComponentPair(ConfigHolder3 first, ParsedAdResponse second) {
        this.first = first;
        this.second = second;
    }
}

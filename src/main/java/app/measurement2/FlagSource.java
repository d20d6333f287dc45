/*
 * Contract exposing two boolean queries, isDefault and isEnabled, for a flag holder.
 */
package app.measurement2;

public interface FlagSource {
    boolean isDefault();

    boolean isEnabled();
}

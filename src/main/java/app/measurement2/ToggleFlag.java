/*
 * Declares a two-state flag with separate on and off checks.
 */
package app.measurement2;

public interface ToggleFlag {
   boolean isOff();

   boolean isOn();
}

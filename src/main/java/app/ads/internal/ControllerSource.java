/*
 * Declares one method that returns a DataSource, with no default behaviour.
 */
package app.ads.internal;

public interface ControllerSource {
     DataSource getController();
}

/*
 * Interface reporting two consent states: whether consent is granted and whether it is enabled.
 */
package app.measurement2;

public interface ConsentStateReader {
    public boolean isConsentGranted();

    public boolean isConsentEnabled();

}

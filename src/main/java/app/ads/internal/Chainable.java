/*
 * Declares one method for linking another Chainable beneath this one.
 */
package app.ads.internal;

public interface Chainable
{
    void attach(Chainable child);
}

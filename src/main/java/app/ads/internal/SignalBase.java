/*
 * BaseNode subclass with only an empty no-argument constructor and nothing added.
 */
package app.ads.internal;

public final class SignalBase extends BaseNode {

    public SignalBase()
    {
    }
}

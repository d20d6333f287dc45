package app.ads.internal;

/** The base of SignalConfigHolder (it adds no behavior beyond it); declares no members. */
public abstract class AbstractHolder {
}

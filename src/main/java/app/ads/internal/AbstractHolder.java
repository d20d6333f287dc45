package app.ads.internal;

/** The base of SignalConfigHolder (it adds no behavior beyond it); no caller reads a member. */
public abstract class AbstractHolder {
}

package app.measurement;

/**
 * One change to an app's parameter state (ErrorInfo.applyUpdate); only its non-null values are
 * applied. A reset update empties the parameter's values before its value is added; an append
 * update adds to them.
 */
public final class ParamUpdate {
    public final int id;
    public final boolean reset;
    public final boolean append;
    public Boolean boolValue;
    public Boolean enabledValue;
    public Long timestamp;
    public Long paramValue;

    public ParamUpdate(int id, boolean reset, boolean append) {
        this.id = id;
        this.reset = reset;
        this.append = append;
    }

    public final int getId() {
        return id;
    }

    public final boolean isReset() {
        return reset;
    }

    public final boolean isAppend() {
        return append;
    }
}

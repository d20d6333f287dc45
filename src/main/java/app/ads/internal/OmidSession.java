package app.ads.internal;

public final class OmidSession {
    public final int first;
    public final int second;
    public final int type;

    public static OmidSession empty() {
        return new OmidSession(0, 0, 0);
    }

    public static OmidSession fromState(ModuleState moduleState) {
        if (moduleState.done) {
            return new OmidSession(3, 0, 0);
        }
        if (moduleState.failed) {
            return new OmidSession(2, 0, 0);
        }
        if (moduleState.empty) {
            return empty();
        }
        return of(moduleState.firstValue, moduleState.secondValue);
    }

    public static OmidSession of(int i, int i2) {
        return new OmidSession(1, i, i2);
    }

    public OmidSession(int i, int i2, int i3) {
        this.type = i;
        this.first = i2;
        this.second = i3;
    }

    public final boolean isDone() {
        return this.type == 3;
    }
}

package app.ads.internal;

import app.ads.internal.kn1;
import app.ads.internal.rm1;

public final class ConstantFunction implements rm1 {
    public final kn1 result;

    public ConstantFunction(final kn1 input) {
        super();
        this.result = input;
    }

    @Override
    public final kn1 do__6(final Object input) {
                return this.result;
    }
}

package app.ads.internal;

import app.ads.util.Preconditions;
import app.ads.internal.kn1;
import app.ads.internal.rm1;

public final class ResultMapperAdapter implements rm1 {

    public final ThrowingTransform impl;

    public ResultMapperAdapter(ThrowingTransform transform) {
        this.impl = transform;
    }

    @Override
    public final kn1 do__6(Object obj) throws Exception {
        Object result = this.impl.apply(obj);
        return Preconditions.immediateFuture(result);
    }
}

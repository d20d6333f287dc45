package app.ads.internal;

import app.ads.util.Preconditions;

public final class NetworkRequestFactory
    implements Factory
{

    @Override
    public final Object get()
    {
        RenderEventSet rendereventset = new RenderEventSet(RenderEvent.REQUEST_WILL_RENDER, RenderEvent.REQUEST_DID_RENDER, RenderEvent.REQUEST_FAILED_TO_RENDER);
        Preconditions.checkNotNull(rendereventset, "Cannot return null from a non-@Nullable @Provides method");
        return rendereventset;
    }
}

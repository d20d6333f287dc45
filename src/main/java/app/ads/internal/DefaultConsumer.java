package app.ads.internal;

/**
 * One shared instance. Each element must be an AdEventHolder, which is finished.
 */
public final class DefaultConsumer implements Consumer
{
    public static final Consumer INSTANCE = new DefaultConsumer();

    public final void accept(Object obj)
    {
        ((AdEventHolder) obj).finish();
    }
}

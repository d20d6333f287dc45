/*
 * Adapts a RenderedAdFactory to Transformer; apply ignores its argument and returns
 * source.getRenderer().
 */
package app.ads.internal;

public final class ValueFunction
    implements Transformer
{

    public ValueFunction(RenderedAdFactory renderedadfactory)
    {
        source = renderedadfactory;
    }

    @Override
    public final Object apply(Object obj)
    {
        return source.getRenderer();
    }

    public final RenderedAdFactory source;
}

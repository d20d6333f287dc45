/*
 * Factory that builds a new ResultDispatcher3 on each get from the AdListener4 and the
 * MappingKey-to-ConfigValueTriple map that its providers return at that call.
 */
package app.ads.internal;

import java.util.Map;

public final class ViewabilityFactory implements Factory {
    public final ValueProvider<AdListener4> dataProvider;
    public final ValueProvider<Map<MappingKey, ConfigValueTriple>> mapProvider;


    public ViewabilityFactory(ValueProvider<AdListener4> dataProvider,
                               ValueProvider<Map<MappingKey, ConfigValueTriple>> mapProvider) {
        this.dataProvider = dataProvider;
        this.mapProvider = mapProvider;
    }

    @Override
    public final Object get() {
        return new ResultDispatcher3(dataProvider.get(), this.mapProvider.get());
    }
}

package app.ads.internal;

import java.util.Map;

public final class ViewabilityFactory implements Factory {
    public final DependencyProvider<AdListener4> dataProvider;
    public final DependencyProvider<Map<MappingKey, TripleAh2Holder>> mapProvider;


    public ViewabilityFactory(DependencyProvider<AdListener4> dataProvider,
                               DependencyProvider<Map<MappingKey, TripleAh2Holder>> mapProvider) {
        this.dataProvider = dataProvider;
        this.mapProvider = mapProvider;
    }

    @Override
    public final Object get() {
        return new ResultDispatcher3(dataProvider.get(), this.mapProvider.get());
    }
}
